// Stand-in for a measurement trigger: t = URI, u = timestamp, v = key.
package com.google.android.gms.measurement.internal;

public class zzmu {
    public String t;
    public long u;
    public int v;

    public zzmu(String t, long u, int v) {
        this.t = t;
        this.u = u;
        this.v = v;
    }
}
