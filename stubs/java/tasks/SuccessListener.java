// Stand-in for the Play services OnCompleteListener.
package tasks;

public interface SuccessListener {
    void onComplete(ContinuationTask task);
}
