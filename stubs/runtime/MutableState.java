// Stand-in for Compose's MutableState<T> (also app.state.ValueState).
package runtime;

public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
