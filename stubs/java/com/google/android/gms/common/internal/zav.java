// Stand-in for the GMS resolve-account response.
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public class zav {
    public IBinder u;
    public ConnectionResult v;

    public zav(IBinder u, ConnectionResult v) {
        this.u = u;
        this.v = v;
    }
}
