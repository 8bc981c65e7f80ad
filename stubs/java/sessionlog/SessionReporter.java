// Stand-in for the Facebook session logger: records the last deactivation reported.
package sessionlog;

import android.util.Log;

import session.SessionInfo;

public class SessionReporter {
    public static String lastDeactivated;

    public static void reportDeactivation(String activityName, SessionInfo session, String appId) {
        lastDeactivated = activityName;
        Log.d("SessionReporter", "deactivated " + activityName + " app " + appId);
    }
}
