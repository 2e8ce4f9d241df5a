// Stand-in for Kotlin's lazy(NONE) { ... } helper: hands on to kotlin-stdlib's unsynchronized Lazy.
package lazies;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> kotlin.Lazy<T> create(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
    }
}
