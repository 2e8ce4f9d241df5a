// Stand-in for a flow filter's predicate: whether value passes, given the last value that passed (null before any).
package flows;

public interface FlowStep {
    boolean accept(Object lastPassed, Object value);
}
