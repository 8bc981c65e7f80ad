// Stand-in for the GMS OnCompleteListener.
package tasks;

public interface CompleteListener {
    void onComplete(ContinuationTask task);
}
