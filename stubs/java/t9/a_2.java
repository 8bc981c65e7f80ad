// Stand-in for the native template's style holder.
package t9;

import android.graphics.drawable.Drawable;

public class a_2 {
    public Drawable a;
}
