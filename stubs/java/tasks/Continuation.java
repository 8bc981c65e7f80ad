// Stand-in for the Play services Continuation.
package tasks;

public interface Continuation {
    Object then(ContinuationTask task) throws Exception;
}
