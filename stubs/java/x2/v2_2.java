// Stand-in for the x2 ad SDK's display metrics: the system density.
package x2;

import android.content.res.Resources;

public class v2_2 {
    public static float g() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
