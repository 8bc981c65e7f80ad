// Stand-in for the remote initialization-complete callback (AIDL style).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface km {
    void m2(List statuses) throws RemoteException;
}
