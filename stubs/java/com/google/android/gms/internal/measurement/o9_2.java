// Stand-in for a measurement flag read (a()).
package com.google.android.gms.internal.measurement;

public final class o9_2 {
    public static void a() {
    }
}
