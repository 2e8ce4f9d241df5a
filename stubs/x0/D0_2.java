// Stand-in for Compose's read-only State<T>.
package x0;

public interface D0_2<T> {
    T getValue();
}
