// Stand-in for a flow filter's collector: hands on the values its step accepts, remembering the last one in ref.
package flows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class FilteringCollector implements ValueCollector {
    private final Ref.ObjectRef lastPassed;
    private final ValueCollector downstream;
    private final FlowStep step;

    public FilteringCollector(Ref.ObjectRef lastPassed, ValueCollector downstream, FlowStep step) {
        this.lastPassed = lastPassed;
        this.downstream = downstream;
        this.step = step;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (!step.accept(lastPassed.element, value)) {
            return Unit.INSTANCE;
        }
        lastPassed.element = value;
        return downstream.emit(value, continuation);
    }
}
