// Stand-in for the Play services RuntimeExecutionException: a failed task's exception, unchecked.
package tasks;

public class ContinuationException extends RuntimeException {
    public ContinuationException(Throwable cause) {
        super(cause);
    }
}
