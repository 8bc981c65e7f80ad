// Stand-in for the consent SDK's pending form result: holds the callback waiting for it.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public class AsyncResultHolder {
    public final AtomicReference<FormCallback> pendingCallback = new AtomicReference<>();
}
