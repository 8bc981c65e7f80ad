// Stand-in for a stored Bundle preference: returns what was set.
package prefs;

import android.os.Bundle;

public class BundleValue {
    public Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return bundle;
    }
}
