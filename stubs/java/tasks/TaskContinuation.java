// Stand-in for the GMS SuccessContinuation.
package tasks;

public interface TaskContinuation {
    TaskCompletion apply(Object result) throws Exception;
}
