// Stand-in for the Facebook activity-lifecycle tracker's shared state.
package session;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class SessionTracker {
    public static final AtomicInteger foregroundCount = new AtomicInteger();
    public static SessionInfo currentSession;
    public static String appId;
    public static final Object lock = new Object();
    public static Future<?> scheduledTask;
}
