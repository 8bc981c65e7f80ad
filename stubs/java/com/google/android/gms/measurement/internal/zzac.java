// Stand-in for a conditional user property.
package com.google.android.gms.measurement.internal;

public class zzac {
    public String t;
    public final Property v = new Property();

    public zzac(String t, Object value) {
        this.t = t;
        v.value = value;
    }

    public static class Property {
        public Object value;

        public Object a() {
            return value;
        }
    }
}
