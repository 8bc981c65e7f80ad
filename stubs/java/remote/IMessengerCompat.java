// Stand-in for the Play services messenger wrapper: keeps the binder and its interface descriptor.
package remote;

import android.os.IBinder;
import android.os.RemoteException;

public class IMessengerCompat {
    public final IBinder binder;
    public final String descriptor;

    public IMessengerCompat(IBinder binder) throws RemoteException {
        this.binder = binder;
        this.descriptor = binder.getInterfaceDescriptor();
    }
}
