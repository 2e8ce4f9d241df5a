// Stand-in for a flow filter's collector: hands on the values its step accepts, remembering the last one in ref.
package flows;

public final class FilteringCollector implements ValueCollector {
    private final intrinsics.Ref lastPassed;
    private final ValueCollector downstream;
    private final FlowStep step;

    public FilteringCollector(intrinsics.Ref lastPassed, ValueCollector downstream, FlowStep step) {
        this.lastPassed = lastPassed;
        this.downstream = downstream;
        this.step = step;
    }

    @Override
    public Object emit(Object value, coroutines.ContinuationHandle continuation) {
        if (!step.accept(lastPassed.element, value)) {
            return results.UnitValue.INSTANCE;
        }
        lastPassed.element = value;
        return downstream.emit(value, continuation);
    }
}
