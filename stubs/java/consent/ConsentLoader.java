// Stand-in for the consent SDK's form loader: holds the active load request.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentLoader {
    public final AtomicReference<Object> activeRequest = new AtomicReference<>();
}
