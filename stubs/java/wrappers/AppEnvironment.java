// Stand-in for the GMS package wrapper.
package wrappers;

import android.content.Context;

public class AppEnvironment {
    private final Context context;

    private AppEnvironment(Context context) {
        this.context = context;
    }

    public static AppEnvironment of(Context context) {
        return new AppEnvironment(context);
    }

    public boolean isRestricted() {
        return context.getPackageManager().isInstantApp();
    }
}
