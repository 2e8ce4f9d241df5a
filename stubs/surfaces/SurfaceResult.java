// Stand-in for CameraX's SurfaceRequest.Result: how a provided surface ended (3: it had already been provided).
package surfaces;

public final class SurfaceResult {
    public final int resultCode;

    public SurfaceResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
