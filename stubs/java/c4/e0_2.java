// Stand-in for the ads SDK's remote ad-loader builder interface.
package c4;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.hl;

import v3.g_2;

public interface e0_2 {
    void f2(t2_2 listener) throws RemoteException;

    void X2(hl listener) throws RemoteException;

    e0_2 d() throws RemoteException;

    void n(g_2 request) throws RemoteException;
}
