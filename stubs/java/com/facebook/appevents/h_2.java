// Stand-in for the Facebook app-events queue: records the last flush reason.
package com.facebook.appevents;

import android.util.Log;

public class h_2 {
    public static l_2 lastFlush;

    public static void a(l_2 reason) {
        lastFlush = reason;
        Log.d("AppEvents", "flush " + reason);
    }
}
