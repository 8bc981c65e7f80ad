// Stand-in for androidx's fragment transaction (BackStackRecord): replaces the container's fragment on commit.
package androidx.fragment.app;

public class a_2 {
    public final m0_2 manager;
    public Fragment fragment;

    public a_2(m0_2 manager) {
        this.manager = manager;
    }

    public void j(Fragment fragment) {
        this.fragment = fragment;
    }

    public int d(boolean allowStateLoss) {
        return manager.manager.beginTransaction().replace(manager.containerId, fragment).commit();
    }
}
