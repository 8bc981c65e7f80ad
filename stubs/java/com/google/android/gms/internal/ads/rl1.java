// Stand-in for a static check that defers upload triggers.
package com.google.android.gms.internal.ads;

public final class rl1 {
    public static volatile boolean holds;

    public static boolean d() {
        return holds;
    }
}
