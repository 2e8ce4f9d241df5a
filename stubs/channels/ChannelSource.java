// Stand-in for a channel-backed flow source: sent values are buffered until collected; collecting an open source suspends.
package channels;

import java.util.ArrayDeque;

public final class ChannelSource {
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private boolean closed;
    private flows.ValueCollector waitingCollector;
    private coroutines.ContinuationHandle waitingContinuation;

    public void send(Object value) {
        if (waitingCollector != null) {
            waitingCollector.emit(value, waitingContinuation);
        } else {
            buffer.add(value);
        }
    }

    /** Ends the flow: a suspended collection is resumed with Unit. */
    public void close() {
        closed = true;
        coroutines.ContinuationHandle continuation = waitingContinuation;
        waitingCollector = null;
        waitingContinuation = null;
        if (continuation != null) {
            continuation.resumeWith(results.UnitValue.INSTANCE);
        }
    }

    public Object collect(flows.ValueCollector collector, coroutines.ContinuationHandle continuation) {
        while (!buffer.isEmpty()) {
            collector.emit(buffer.poll(), continuation);
        }
        if (closed) {
            return results.UnitValue.INSTANCE;
        }
        waitingCollector = collector;
        waitingContinuation = continuation;
        return suspension.SuspendState.COROUTINE_SUSPENDED;
    }
}
