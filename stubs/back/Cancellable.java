// Stand-in for AndroidX's activity Cancellable: a registration that can be undone.
package back;

public interface Cancellable {
    void unregister();
}
