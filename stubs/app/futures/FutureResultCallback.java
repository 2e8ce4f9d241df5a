// Stand-in for CameraX's FutureCallback: a Guava callback whose failure is reported as onError.
package app.futures;

import com.google.common.util.concurrent.FutureCallback;

public interface FutureResultCallback<V> extends FutureCallback<V> {
    void onError(Throwable t);

    @Override
    default void onFailure(Throwable t) {
        onError(t);
    }
}
