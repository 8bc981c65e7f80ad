// Stand-in for androidx's ActivityCompat: asks the platform for permissions.
package c0;

import android.app.Activity;

public class e_2 {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
