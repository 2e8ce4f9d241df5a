// Stand-in for CameraX's Observable.Observer: receives each new value.
package app.camera;

public interface StateObserver {
    void onNewData(Object value);
}
