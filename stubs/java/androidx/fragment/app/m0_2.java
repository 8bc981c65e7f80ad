// Stand-in for androidx's FragmentManager: the platform one, with the container its fragments go in.
package androidx.fragment.app;

import android.app.FragmentManager;

public class m0_2 {
    public final FragmentManager manager;
    public final int containerId;

    public m0_2(FragmentManager manager, int containerId) {
        this.manager = manager;
        this.containerId = containerId;
    }
}
