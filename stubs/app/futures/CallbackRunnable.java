// Stand-in for CameraX's future listeners: runs once a future is done and hands its outcome on.
package app.futures;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Kind 0: first is the future, second a FutureCallback. Kind 7: first a Continuation, second the future. */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        Future<?> future = (Future<?>) (kind == 0 ? first : second);
        Object value;
        Throwable failure;
        try {
            value = Futures.getDone(future);
            failure = null;
        } catch (ExecutionException e) {
            value = null;
            failure = e.getCause();
        } catch (RuntimeException e) {
            value = null;
            failure = e;
        }
        if (kind == 0) {
            FutureCallback<Object> callback = (FutureCallback<Object>) second;
            if (failure == null) {
                callback.onSuccess(value);
            } else {
                callback.onFailure(failure);
            }
        } else {
            ((Continuation<Object>) first).resumeWith(failure == null ? value : ResultKt.createFailure(failure));
        }
    }
}
