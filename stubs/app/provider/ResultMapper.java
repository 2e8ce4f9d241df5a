// Stand-in for CameraX's provider-getter lambda: kind 0 maps a finished initialization to the shared provider.
package app.provider;

public final class ResultMapper {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    public Object apply(Object initResult) {
        return CameraProviderHandle.SHARED;
    }
}
