// Stand-in for Compose's MutableIntState: g() reads, h() writes.
package x0;

public final class Y_2 extends Z_2<Integer> {
    public Y_2(int value) {
        super(value);
    }

    public int g() {
        return getValue();
    }

    public void h(int value) {
        setValue(value);
    }
}
