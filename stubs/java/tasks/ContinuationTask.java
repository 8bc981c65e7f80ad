// Stand-in for the GMS Task: result, exception and listeners.
package tasks;

import java.util.concurrent.Executor;

public abstract class ContinuationTask {
    public abstract Object getResult();

    public abstract Exception getException();

    public abstract ContinuationTask addSuccessListener(Executor executor, ResultListener listener);

    public abstract ContinuationTask addFailureListener(Executor executor, FailureListener listener);
}
