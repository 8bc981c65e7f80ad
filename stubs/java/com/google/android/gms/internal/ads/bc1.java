// Stand-in for the ads SDK's initialised-precondition check: passes.
package com.google.android.gms.internal.ads;

public class bc1 {
    public static void p() {
    }
}
