// Stand-in for the GMS sign-in response.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public class zak {
    public ConnectionResult u;
    public zav v;

    public zak(ConnectionResult u, zav v) {
        this.u = u;
        this.v = v;
    }
}
