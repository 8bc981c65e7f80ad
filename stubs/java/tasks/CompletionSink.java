// Stand-in for the Play services OnCanceledListener.
package tasks;

public interface CompletionSink {
    void onComplete();
}
