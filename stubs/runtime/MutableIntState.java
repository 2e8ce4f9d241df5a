// Stand-in for Compose's MutableIntState.
package runtime;

/**
 * Boxes each int, unlike Compose's primitive int state.
 */
public final class MutableIntState extends SnapshotMutableStateImpl<Integer> {
    public MutableIntState(int value) {
        super(value);
    }

    public int getIntValue() {
        return getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
