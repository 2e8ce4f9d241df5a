// Stand-in for Compose's MutableState<T> (also app.state.ValueState).
package x0;

public interface U_2<T> extends D0_2<T> {
    void setValue(T value);
}
