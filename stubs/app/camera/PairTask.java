// Stand-in for CameraX's small two-value runnables (lambdas pairing an executor or processor with an argument).
package app.camera;

public final class PairTask implements Runnable {
    public final int kind;
    public final Object first, second;

    public PairTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15: // delayed setup retry: hand the retry task to the recorder's serial executor
                ((executors.SerialExecutor) first).execute((Runnable) second);
                return;
            case 3: // removed observer: stop observing the state's live value with its wrapper
                ((androidx.lifecycle.MutableLiveData) ((CameraCallbackHandler) first).first).removeObserver((ObserverWrapper) second);
                return;
            case 9: // processor thread: the processor takes the output surface
            case 13:
                ((processing.DefaultProcessor) first).outputs.add((processing.OutputSurface) second);
                return;
            default:
                throw new IllegalStateException("PairTask kind " + kind);
        }
    }
}
