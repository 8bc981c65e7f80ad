// Stand-in for androidx's ViewPager: titled pages, one shown at a time.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    public final List<CharSequence> titles = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPage(CharSequence title, View page) {
        titles.add(title);
        addView(page);
        setCurrentItem(0);
    }

    public void setCurrentItem(int item) {
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).setVisibility(index == item ? VISIBLE : GONE);
        }
    }
}
