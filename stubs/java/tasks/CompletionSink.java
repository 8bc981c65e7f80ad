// Stand-in for the GMS OnCanceledListener.
package tasks;

public interface CompletionSink {
    void onComplete();
}
