// Stand-in for the UI toolkit's cold flow: values handed to a collector, suspending while more may come.
package flows;

public interface ValueFlow {
    /** Returns suspension.SuspendState.COROUTINE_SUSPENDED while waiting for values, else results.UnitValue. */
    Object collect(ValueCollector collector, coroutines.ContinuationHandle continuation);
}
