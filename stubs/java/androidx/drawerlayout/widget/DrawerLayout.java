// Stand-in for androidx's DrawerLayout: a FrameLayout whose children with a side gravity are drawers that open and close.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    // Lock mode of the drawers: 0 unlocked, 1 locked closed, 2 locked open.
    public int lockMode;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Whether the view is a drawer: a child laid out at the start or end side.
    public static boolean m(View view) {
        int gravity = ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
        return gravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                && (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK & ~Gravity.CENTER_HORIZONTAL) != 0;
    }

    public int h(View drawer) {
        return lockMode;
    }

    public void b(View drawer) {
        drawer.setVisibility(View.GONE);
    }

    public void c(boolean animate) {
        for (int index = 0; index < getChildCount(); index++) {
            if (m(getChildAt(index))) {
                b(getChildAt(index));
            }
        }
    }

    public void open(View drawer) {
        drawer.setVisibility(View.VISIBLE);
    }
}
