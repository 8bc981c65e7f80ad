// Stand-in for the measurement init parameters: x = origin, z = defaults bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzdl {
    public String x;
    public Bundle z;

    public zzdl(String x, Bundle z) {
        this.x = x;
        this.z = z;
    }
}
