// Stand-in for CameraX's quirk: the preview turns green; no device here is known to have it.
package androidx.camera.core.internal.compat.quirk;

public final class PreviewGreenTintQuirk {
}
