// Stand-in for a stored Bundle preference.
package prefs;

import android.os.Bundle;

public class BundleValue {
    public Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return bundle;
    }
}
