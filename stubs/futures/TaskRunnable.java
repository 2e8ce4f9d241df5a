// Stand-in for CameraX's small runnables that deliver a value to a callback.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first, second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: // a loaded typeface (second) to its callback (first)
                ((ResultCallback) first).onSuccess(second);
                return;
            case 0: { // Futures.addCallback's listener: the done future's value or cause to the callback
                ResultCallback callback = (ResultCallback) second;
                Object value;
                try {
                    value = com.google.common.util.concurrent.Futures.getDone((Future) first);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(value);
                return;
            }
            default:
                throw new IllegalStateException("TaskRunnable kind " + kind);
        }
    }
}
