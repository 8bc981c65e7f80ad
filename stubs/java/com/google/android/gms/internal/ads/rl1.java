// Stand-in for a static check (d()) that defers a scheduled upload trigger while it holds.
package com.google.android.gms.internal.ads;

public final class rl1 {
    public static volatile boolean holds;

    public static boolean d() {
        return holds;
    }
}
