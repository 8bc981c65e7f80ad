// Stand-in for the x2 ad SDK's logger: writes to the Android log.
package a3;

import android.util.Log;

public class a_2 {
    public static void v(int level, int area, String message, boolean flag) {
        Log.w("a3", message);
    }
}
