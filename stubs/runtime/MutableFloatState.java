// Stand-in for Compose's MutableFloatState.
package runtime;

/**
 * Boxes each float, unlike Compose's primitive float state.
 */
public final class MutableFloatState extends SnapshotMutableStateImpl<Float> {
    public MutableFloatState(float value) {
        super(value);
    }

    public float getFloatValue() {
        return getValue();
    }

    public void setFloatValue(float value) {
        setValue(value);
    }
}
