// Stand-in for CallbackToFutureAdapter.Completer: completes the future it was made with.
package completers;

public final class ResultCompleter {
    public final concurrent.PendingFuture future = new concurrent.PendingFuture();

    public interface Resolver {
        Object attach(ResultCompleter completer) throws Exception;
    }

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable t) {
        return future.setException(t);
    }
}
