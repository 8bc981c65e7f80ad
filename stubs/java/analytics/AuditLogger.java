// Stand-in for an analytics log level: logs and keeps each message.
package analytics;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AuditLogger {
    public final List<String> messages = new CopyOnWriteArrayList<>();

    public void log(String message) {
        messages.add(message);
        Log.i("FA", message);
    }

    public void logWithArg(Object arg, String message) {
        log(message + ": " + arg);
    }

    public void logWithArgs(Object arg1, Object arg2, String message) {
        log(message + ": " + arg1 + ", " + arg2);
    }

    public void logValue(long value, String message) {
        logWithArg(value, message);
    }
}
