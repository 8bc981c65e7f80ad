// Stand-in for the Play services task listener wrappers: one class for a listener (types 23-25), a
// cancellation sink (f_2 22) and a success continuation (type 26, whose continuation sits in lock).
package tasks;

import app.dispatch2.DispatchTask;

import com.facebook.ads.f_2;

import java.util.concurrent.Executor;

public class TaskListenerWrapper implements ResultListener, FailureListener, CompletionSink {
    public final Executor executor;
    public final Object lock;
    public Object listener;
    public CompletionSink sink;
    public final TaskCompletion completion;
    public final int type;

    public TaskListenerWrapper(Executor executor, CompletionSink sink) {
        this(executor, new Object(), null, sink, null, 22);
    }

    public TaskListenerWrapper(Executor executor, Object listener, int type) {
        this(executor, new Object(), listener, null, null, type);
    }

    public TaskListenerWrapper(Executor executor, TaskContinuation continuation, TaskCompletion completion) {
        this(executor, continuation, null, null, completion, 26);
    }

    private TaskListenerWrapper(Executor executor, Object lock, Object listener, CompletionSink sink, TaskCompletion completion, int type) {
        this.executor = executor;
        this.lock = lock;
        this.listener = listener;
        this.sink = sink;
        this.completion = completion;
        this.type = type;
    }

    // Called once the task completes: failure listeners only on failure, result listeners only on
    // success, the sink only on cancellation, the others always.
    void dispatch(TaskCompletion task) {
        boolean failed = !task.canceled && task.exception != null;
        boolean due = type == 22 ? task.canceled : type == 24 ? failed : type != 25 || !task.canceled && !failed;
        if (due) {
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
