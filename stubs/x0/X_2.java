// Stand-in for Compose's MutableFloatState: g() reads, h() writes.
package x0;

public final class X_2 extends Z_2<Float> {
    public X_2(float value) {
        super(value);
    }

    public float g() {
        return getValue();
    }

    public void h(float value) {
        setValue(value);
    }
}
