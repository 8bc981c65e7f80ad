// Stand-in for web and future helpers.
package support;

import android.os.Build;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class JsSupport {
    public static Boolean evaluateSupported;

    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /**
     * Blocks here; Guava's getDone throws on a pending future.
     */
    public static Object getDone(Future future) throws ExecutionException {
        try {
            return future.get();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
