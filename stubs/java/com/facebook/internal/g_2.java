// Stand-in for a multi-job callback run when an async result is in; selector 8 holds a result reference.
package com.facebook.internal;

import android.util.Log;

public class g_2 implements Runnable {
    public final int selector;
    public final Object target;

    public g_2(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void run() {
        Log.d("g_2", "Callback " + selector + " for " + target);
    }
}
