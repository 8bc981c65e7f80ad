// Stand-in for the web and future helpers: the cached evaluateJavascript probe, an API check, a done future's value.
package support;

import android.os.Build;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class JsSupport {
    public static Boolean evaluateSupported;

    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
