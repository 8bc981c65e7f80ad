// Stand-in for a measurement TCF preference listener.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

import analytics.EventRouter;

public class c5_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final EventRouter router;

    public c5_2(int selector, EventRouter router) {
        this.router = router;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        router.updateTcfData();
    }
}
