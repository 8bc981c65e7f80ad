// Stand-in for the measurement binder receiver: keeps what it is sent.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class v0_2 {
    public final List<Bundle> received = new ArrayList<>();

    public void g0(Bundle bundle) throws RemoteException {
        received.add(bundle);
    }
}
