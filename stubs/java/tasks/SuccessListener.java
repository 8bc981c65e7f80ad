// Stand-in for the GMS OnCompleteListener.
package tasks;

public interface SuccessListener {
    void onComplete(ContinuationTask task);
}
