// Stand-in for the ads SDK's AdLoader: hands the request to its loader.
package v3;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import c4.e0_2;

public class e_2 {
    public final e0_2 loader;

    public e_2(Context context, e0_2 loader) {
        this.loader = loader;
    }

    public void a(g_2 request) {
        try {
            loader.n(request);
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to load ad.", e);
        }
    }
}
