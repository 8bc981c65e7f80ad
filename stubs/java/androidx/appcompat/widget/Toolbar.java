// Stand-in for appcompat's Toolbar: the platform Toolbar, with the menu-provider list and item listener it holds.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends android.widget.Toolbar {
    public static class MenuHost {
        public final CopyOnWriteArrayList v = new CopyOnWriteArrayList();
    }

    public final MenuHost c0 = new MenuHost();
    public x3_2 e0;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
