// Stand-in for the UI toolkit's flow collector: takes each emitted value.
package flows;

public interface ValueCollector {
    Object emit(Object value, coroutines.ContinuationHandle continuation);
}
