// Stand-in for an opaque Facebook SDK internal step: records what it ran on.
package com.facebook.internal;

public class k_2 {
    public static k_2 last;

    public static void g(k_2 target) {
        last = target;
    }
}
