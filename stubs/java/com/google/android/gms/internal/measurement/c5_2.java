// Stand-in for a measurement preference listener; selector 1 tells the event router that TCF data changed.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

import analytics.EventRouter;

public class c5_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int selector;
    public final Object target;

    public c5_2(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (selector == 1) {
            ((EventRouter) target).updateTcfData();
        }
    }
}
