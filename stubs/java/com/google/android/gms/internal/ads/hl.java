// Stand-in for the ads SDK's wrapper of a native-ad-loaded listener.
package com.google.android.gms.internal.ads;

import k4.b_2;

public class hl {
    public final int a;
    public final b_2 b;

    public hl(int a, b_2 listener) {
        this.a = a;
        this.b = listener;
    }
}
