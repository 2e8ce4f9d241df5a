// Stand-in for CameraX's observer-swap lambda: on the main thread, drops the old wrapper and observes with the new one.
package app.camera;

public final class ObserverSwapTask implements Runnable {
    public final CameraCallbackHandler state;
    public final ObserverWrapper previous;
    public final ObserverWrapper wrapper;
    public final int kind;

    public ObserverSwapTask(CameraCallbackHandler state, ObserverWrapper previous, ObserverWrapper wrapper, int kind) {
        this.state = state;
        this.previous = previous;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        androidx.lifecycle.MutableLiveData live = (androidx.lifecycle.MutableLiveData) state.first;
        if (previous != null) {
            live.removeObserver(previous);
        }
        live.observeForever(wrapper);
    }
}
