// Stand-in for the ads SDK's unreachable-path marker: logs what reached it.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class wx {
    public static void D(Object value) {
        Log.w("wx", "unexpected value: " + value);
    }
}
