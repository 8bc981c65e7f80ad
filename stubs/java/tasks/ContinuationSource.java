// Stand-in for the GMS continueWith listener.
package tasks;

/**
 * Never runs continuation; outcomes go straight to completion, unlike GMS continueWith.
 */
public class ContinuationSource implements ResultListener, FailureListener, CompletionSink {
    public final Continuation continuation;
    public final TaskCompletion completion;

    public ContinuationSource(Continuation continuation, TaskCompletion completion) {
        this.continuation = continuation;
        this.completion = completion;
    }

    @Override
    public void onResult(Object result) {
        completion.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        completion.setException(e);
    }

    @Override
    public void onComplete() {
        completion.setCanceled();
    }
}
