// Stand-in for the GMS task listeners: listener (types 23-25), cancel sink (f_2 22), success continuation (26).
package tasks;

import app.dispatch2.DispatchTask;

import com.facebook.ads.f_2;

import java.util.concurrent.Executor;

public class TaskListenerWrapper implements ResultListener, FailureListener, CompletionSink {
    public final Executor executor;
    public final Object lock;
    public Object listener;
    public CompletionSink sink;
    public TaskCompletion completion;
    public final int type;

    public TaskListenerWrapper(Executor executor, CompletionSink sink) {
        this(executor, 22, new Object());
        this.sink = sink;
    }

    public TaskListenerWrapper(Executor executor, Object listener, int type) {
        this(executor, type, new Object());
        this.listener = listener;
    }

    // The continuation doubles as the lock (DispatchTask case 26 reads it from there).
    public TaskListenerWrapper(Executor executor, TaskContinuation continuation, TaskCompletion completion) {
        this(executor, 26, continuation);
        this.completion = completion;
    }

    private TaskListenerWrapper(Executor executor, int type, Object lock) {
        this.executor = executor;
        this.type = type;
        this.lock = lock;
    }

    // On completion: a failure listener runs only on failure, a result listener only on success, a sink
    // only on cancellation, the others always.
    void dispatch(TaskCompletion task) {
        boolean failed = !task.canceled && task.exception != null;
        if (type == 22 ? task.canceled : type == 24 ? failed : type != 25 || !task.canceled && !failed) {
            executor.execute(type == 22 ? new f_2(22, this) : new DispatchTask(task, type, this));
        }
    }

    @Override
    public void onResult(Object result) {
        completion.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        completion.setException(e);
    }

    public void onCanceled() {
        completion.setCanceled();
    }

    @Override
    public void onComplete() {
        onCanceled();
    }
}
