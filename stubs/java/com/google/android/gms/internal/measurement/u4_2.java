// Stand-in for emoji2's metadata loader callback: a() is told the load ran, and logs it.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public class u4_2 {
    public void a() {
        Log.d("u4_2", "loaded");
    }
}
