// Stand-in for the deferred step a future's callback runs once the future succeeds.
package app.task;

public interface PendingTask extends Runnable {
}
