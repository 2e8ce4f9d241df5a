// Stand-in for CameraX's ExtraSupportedQualityQuirk: marks a device whose profiles get extra qualities.
package androidx.camera.video.internal.compat.quirk;

public final class ExtraSupportedQualityQuirk {
}
