// Stand-in for the UI toolkit's cold flow: values handed to a collector, suspending while more may come.
package flows;

import kotlin.coroutines.Continuation;

public interface ValueFlow {
    /** Returns COROUTINE_SUSPENDED while waiting for values, else Unit. */
    Object collect(ValueCollector collector, Continuation continuation);
}
