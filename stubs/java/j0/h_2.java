// Stand-in for androidx's BundleKt: a Bundle of one key and value.
package j0;

import android.os.Bundle;

public class h_2 {
    public static Bundle b(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
