// Stand-in for Kotlin's Unit value: hands on to kotlin.Unit.
package results;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
