// Stand-in for CameraX's DefaultSurfaceProcessor: takes output surfaces on its own executor until released.
package processing;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public class DefaultProcessor {
    public final AtomicBoolean released = new AtomicBoolean();
    public final List<OutputSurface> outputs = new CopyOnWriteArrayList<>();
    public final Executor executor;

    public DefaultProcessor(Executor executor) {
        this.executor = executor;
    }

    // Runs task on the processor's executor, or fallback when released by then or the executor refuses.
    public void executeSafely(Runnable task, Runnable fallback) {
        try {
            executor.execute(() -> (released.get() ? fallback : task).run());
        } catch (RejectedExecutionException e) {
            fallback.run();
        }
    }
}
