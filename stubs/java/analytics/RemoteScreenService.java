// Stand-in for the remote measurement service's current-screen call.
package analytics;

import android.os.RemoteException;

public interface RemoteScreenService {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
