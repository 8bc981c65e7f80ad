// Stand-in for androidx.core's window-insets builder for API 29: holds a platform builder.
package n0;

import android.view.WindowInsets;

public class w1_2 extends v1_2 {
    public final WindowInsets.Builder a = new WindowInsets.Builder();
}
