// Stand-in for a GMS client entry: keeps its connection failure.
package apiclient;

import com.google.android.gms.common.ConnectionResult;

public class ApiClientEntry {
    public ConnectionResult failure;

    public void onConnectionFailed(ConnectionResult result, Exception cause) {
        failure = result;
    }
}
