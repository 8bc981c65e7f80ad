// Stand-in for a multi-job callback (selector 8).
package com.facebook.internal;

import android.util.Log;

public class g_2 implements Runnable {
    public final int selector;

    public g_2(int selector, Object target) {
        this.selector = selector;
    }

    @Override
    public void run() {
        Log.d("g_2", "Callback " + selector);
    }
}
