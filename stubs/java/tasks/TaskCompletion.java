// Stand-in for the GMS task: completes once, then notifies its listener queue.
package tasks;

import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class TaskCompletion extends ContinuationTask {
    public final Queue<TaskListenerWrapper> listenerQueue = new ConcurrentLinkedQueue<>();
    public volatile boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    /**
     * A task that is not yet complete gives its current result, null at first, here; the GMS
     * Task's getResult throws IllegalStateException until the task completes.
     */
    @Override
    public synchronized Object getResult() {
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            throw new ContinuationException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public ContinuationTask addSuccessListener(Executor executor, ResultListener listener) {
        listenerQueue.add(new TaskListenerWrapper(executor, listener, 25));
        notifyIfComplete();
        return this;
    }

    @Override
    public ContinuationTask addFailureListener(Executor executor, FailureListener listener) {
        listenerQueue.add(new TaskListenerWrapper(executor, listener, 24));
        notifyIfComplete();
        return this;
    }

    public void setResult(Object result) {
        complete(result, null, false);
    }

    public void setException(Exception e) {
        complete(null, e, false);
    }

    public void setCanceled() {
        complete(null, null, true);
    }

    private void complete(Object result, Exception e, boolean canceled) {
        if (!trySet(result, e, canceled)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    // False when the task already completed.
    public boolean trySet(Object result, Exception e, boolean canceled) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            this.result = result;
            this.exception = e;
            this.canceled = canceled;
            complete = true;
        }
        notifyIfComplete();
        return true;
    }

    public void notifyIfComplete() {
        TaskListenerWrapper wrapper;
        while (complete && (wrapper = listenerQueue.poll()) != null) {
            wrapper.dispatch(this);
        }
    }
}
