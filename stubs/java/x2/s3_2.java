// Stand-in for the x2 ad SDK's device utilities: values from Android, and the last intent it was asked to open.
package x2;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import java.util.UUID;

public class s3_2 {
    public static Intent opened;

    public static String d() {
        return UUID.randomUUID().toString();
    }

    public static void i(Intent intent, boolean chooser) {
        opened = intent;
    }

    public static Resources x() {
        return Resources.getSystem();
    }

    public static int t(Resources resources) {
        return resources.getConfiguration().orientation;
    }

    // The view's position on screen, in dp.
    public static int b(View view) {
        return at(view)[0];
    }

    public static int j(View view) {
        return at(view)[1];
    }

    private static int[] at(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new int[] {(int) (location[0] / v2_2.g()), (int) (location[1] / v2_2.g())};
    }
}
