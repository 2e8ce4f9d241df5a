// Stand-in for CameraX's Observable: observers get the current value on their executor.
package app.camera;

import java.util.concurrent.Executor;

public interface ObservableState {
    void addListener(Executor executor, StateObserver observer);

    void removeListener(StateObserver observer);

    concurrent.PendingFuture startAsync();

    /** Undoes a registration (the back callback's). */
    void unregister();
}
