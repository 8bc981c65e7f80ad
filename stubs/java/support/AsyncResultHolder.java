// Stand-in for an async result: keeps callbacks and executors.
package support;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class AsyncResultHolder {
    public final List<Runnable> callbacks = new ArrayList<>();
    public final List<Executor> executors = new ArrayList<>();

    public void addCallback(Runnable callback, Executor executor) {
        callbacks.add(callback);
        executors.add(executor);
    }
}
