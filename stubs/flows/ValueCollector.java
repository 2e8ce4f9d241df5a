// Stand-in for the UI toolkit's flow collector: takes each emitted value.
package flows;

import kotlin.coroutines.Continuation;

public interface ValueCollector {
    Object emit(Object value, Continuation continuation);
}
