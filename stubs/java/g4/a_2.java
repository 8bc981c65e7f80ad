// Stand-in for the ads SDK's InterstitialAd: a load answers at once with a plain ad, dismissed as soon as shown.
package g4;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import v3.g_2;
import v3.i_2;

public class a_2 {
    public i_2 callback;

    public static void a(Context context, String unitId, g_2 request, b_2 loadCallback) {
        Log.i("Ads", "interstitial loaded for " + unitId);
        loadCallback.a(new a_2());
    }

    public void b(i_2 callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        Log.i("Ads", "interstitial shown and dismissed");
        if (callback != null) {
            callback.a();
        }
    }
}
