// Stand-in for the ads SDK's log utility.
package e4;

import android.util.Log;

public class d0_2 {
    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
