// Stand-in for the GMS Continuation.
package tasks;

public interface Continuation {
    Object then(ContinuationTask task) throws Exception;
}
