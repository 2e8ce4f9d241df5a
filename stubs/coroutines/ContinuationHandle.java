// Stand-in for a coroutine continuation: resumed with the result of the call that suspended.
package coroutines;

public interface ContinuationHandle {
    void resumeWith(Object result);
}
