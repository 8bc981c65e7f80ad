// Stand-in for the ads SDK's native ad: a plain ad that can be destroyed.
package com.google.android.gms.internal.ads;

import k4.c_2;

public class yp extends c_2 {
    public boolean destroyed;

    public void a() {
        destroyed = true;
    }
}
