// Stand-in for the Play services task implementation: completes once, then notifies its listener queue.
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

    // A canceled task throws CancellationException and a failed one ContinuationException with its cause.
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
        return listen(new TaskListenerWrapper(executor, listener, 25));
    }

    @Override
    public ContinuationTask addFailureListener(Executor executor, FailureListener listener) {
        return listen(new TaskListenerWrapper(executor, listener, 24));
    }

    private ContinuationTask listen(TaskListenerWrapper wrapper) {
        listenerQueue.add(wrapper);
        notifyIfComplete();
        return this;
    }

    public void setResult(Object result) {
        finishOrThrow(finish(result, null, false));
    }

    public void setException(Exception e) {
        finishOrThrow(finish(null, e, false));
    }

    public void setCanceled() {
        finishOrThrow(finish(null, null, true));
    }

    public boolean trySetException(Exception e) {
        return finish(null, e, false);
    }

    private static void finishOrThrow(boolean finished) {
        if (!finished) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    private boolean finish(Object result, Exception e, boolean canceled) {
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
        if (complete) {
            TaskListenerWrapper wrapper;
            while ((wrapper = listenerQueue.poll()) != null) {
                wrapper.dispatch(this);
            }
        }
    }
}
