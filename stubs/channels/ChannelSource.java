// Stand-in for a channel-backed flow source: sent values are buffered until collected; collecting an open source suspends.
package channels;

import java.util.ArrayDeque;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ChannelSource {
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private boolean closed;
    private flows.ValueCollector waitingCollector;
    private Continuation waitingContinuation;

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
        Continuation continuation = waitingContinuation;
        waitingCollector = null;
        waitingContinuation = null;
        if (continuation != null) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }

    public Object collect(flows.ValueCollector collector, Continuation continuation) {
        while (!buffer.isEmpty()) {
            collector.emit(buffer.poll(), continuation);
        }
        if (closed) {
            return Unit.INSTANCE;
        }
        waitingCollector = collector;
        waitingContinuation = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
