// Stand-in for appcompat's toolbar action bar: holds its window callback.
package g;

import android.view.Window;

public class l0_2 {
    public Window.Callback r;
}
