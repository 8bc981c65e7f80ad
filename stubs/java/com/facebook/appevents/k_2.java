// Stand-in for the Facebook app-events logger: stores the last event logged.
package com.facebook.appevents;

import android.os.Bundle;
import android.util.Log;

public class k_2 {
    public String eventName;
    public Bundle params;

    public void g(String eventName, Bundle params) {
        this.eventName = eventName;
        this.params = params;
        Log.d("AppEvents", eventName + " " + params);
    }
}
