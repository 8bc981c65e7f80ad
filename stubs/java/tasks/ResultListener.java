// Stand-in for the GMS OnSuccessListener.
package tasks;

public interface ResultListener {
    void onResult(Object result);
}
