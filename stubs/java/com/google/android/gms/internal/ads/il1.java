// Stand-in for a stored long preference.
package com.google.android.gms.internal.ads;

public class il1 {
    public long value;

    public long a() {
        return value;
    }

    public void c(long value) {
        this.value = value;
    }
}
