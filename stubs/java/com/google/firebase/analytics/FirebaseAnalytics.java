// Stand-in for Firebase Analytics: keeps and logs the events it is given.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Here events are only kept and logged; Firebase Analytics uploads them.
 */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final List<String> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void a(Bundle params, String name) {
        events.add(name);
        Log.i("FirebaseAnalytics", name + " " + params);
    }
}
