// Stand-in for CameraX's FallbackStrategy: which quality to fall back to when none preferred is supported.
package recording;

public final class FallbackStrategy {
    public static final FallbackStrategy NONE = new FallbackStrategy(Quality.NONE, 0);
    // The app's fallback: any supported quality down to LOWEST.
    public static final FallbackStrategy DEFAULT = new FallbackStrategy(Quality.LOWEST, 1);

    public final Quality fallbackQuality;
    public final int rule;

    public FallbackStrategy(Quality fallbackQuality, int rule) {
        this.fallbackQuality = fallbackQuality;
        this.rule = rule;
    }

    @Override
    public String toString() {
        return "FallbackStrategy{fallbackQuality=" + fallbackQuality + ", fallbackRule=" + rule + "}";
    }
}
