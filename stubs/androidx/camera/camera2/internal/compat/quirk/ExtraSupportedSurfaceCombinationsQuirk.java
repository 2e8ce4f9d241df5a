// Stand-in for CameraX's quirk marking extra supported stream combinations; no device here is known to have it.
package androidx.camera.camera2.internal.compat.quirk;

public final class ExtraSupportedSurfaceCombinationsQuirk {
}
