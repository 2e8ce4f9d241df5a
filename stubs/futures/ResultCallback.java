// Stand-in for Guava/CameraX's FutureCallback: the result or failure of a future.
package futures;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
