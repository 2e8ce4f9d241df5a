// Stand-in for CameraXExecutors: the direct executor and the main-thread scheduled executor.
package executors;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class CameraXExecutors {
    private static final MainScheduler MAIN = new MainScheduler();

    public static DirectExecutor directExecutor() {
        return DirectExecutor.INSTANCE;
    }

    public static Executor mainExecutor(android.content.Context context) {
        return context.getMainExecutor();
    }

    public static MainScheduler scheduledExecutor() {
        return MAIN;
    }

    /** Posts to the main looper; scheduled tasks run after their delay unless cancelled first. */
    public static final class MainScheduler implements Executor {
        @Override
        public void execute(Runnable task) {
            new Handler(Looper.getMainLooper()).post(task);
        }

        /**
         * This returns a ListenableFuture, where ScheduledExecutorService.schedule gives a
         * ScheduledFuture. Cancelling it also removes the posted task.
         */
        public ListenableFuture<Object> schedule(Runnable task, long delay, TimeUnit unit) {
            Handler handler = new Handler(Looper.getMainLooper());
            ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
            handler.postDelayed(future, unit.toMillis(delay));
            future.addListener(() -> {
                if (future.isCancelled()) handler.removeCallbacks(future);
            }, MoreExecutors.directExecutor());
            return future;
        }
    }
}
