// Stand-in for an async task: its result reference.
package support;

import java.util.concurrent.atomic.AtomicReference;

public class AsyncTaskHolder {
    public final AtomicReference<Object> resultRef = new AtomicReference<>();
}
