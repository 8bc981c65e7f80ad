// Stand-in for the async HTTP library's client: its connection objects, thread pool and logger.
package v9;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class d_2 {
    public static class Logger {
        public void c(int priority, String tag, String message, Throwable error) {
            Log.println(priority, tag, message + ": " + error);
        }
    }

    public static final Logger f = new Logger();
    public final Object a = new Object();
    public final Object b = new Object();
    public final ExecutorService d = Executors.newCachedThreadPool();
    public boolean e = true;
}
