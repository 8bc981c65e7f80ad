// Stand-in for a remote ads callback (AIDL style).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface hs {
    void G(int code) throws RemoteException;
}
