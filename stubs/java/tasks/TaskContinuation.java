// Stand-in for the Play services SuccessContinuation.
package tasks;

public interface TaskContinuation {
    TaskCompletion apply(Object result) throws Exception;
}
