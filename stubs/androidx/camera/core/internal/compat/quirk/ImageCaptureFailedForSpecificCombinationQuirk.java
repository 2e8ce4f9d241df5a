// Stand-in for CameraX's quirk: still capture fails for some use-case combinations; no device here is known to have it.
package androidx.camera.core.internal.compat.quirk;

public final class ImageCaptureFailedForSpecificCombinationQuirk {
}
