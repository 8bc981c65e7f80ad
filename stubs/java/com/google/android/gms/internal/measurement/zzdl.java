// Stand-in for the measurement init parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzdl {
    public String x;
    public Bundle z;
}
