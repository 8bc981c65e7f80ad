// Stand-in for the GMS messenger wrapper.
package remote;

import android.os.IBinder;
import android.os.RemoteException;

public class IMessengerCompat {
    public final IBinder binder;

    public IMessengerCompat(IBinder binder) throws RemoteException {
        this.binder = binder;
        // The remote call that fails on a dead binder.
        binder.getInterfaceDescriptor();
    }
}
