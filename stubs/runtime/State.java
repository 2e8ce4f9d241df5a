// Stand-in for Compose's read-only State<T>.
package runtime;

public interface State<T> {
    T getValue();
}
