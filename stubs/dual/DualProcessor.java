// Stand-in for CameraX's DualSurfaceProcessor: takes output surfaces the same way as the single-input one.
package dual;

import java.util.concurrent.Executor;

public final class DualProcessor extends processing.DefaultProcessor {
    public DualProcessor(Executor executor) {
        super(executor);
    }
}
