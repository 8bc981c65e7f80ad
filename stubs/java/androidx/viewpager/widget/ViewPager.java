// Stand-in for androidx's ViewPager: the pages of its adapter, one shown at a time.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<Object> items = new ArrayList<>();
    private PagerAdapter adapter;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every page is instantiated as soon as the adapter is set, unlike the androidx ViewPager,
     * which creates only the pages within the offscreen limit around the current item.
     */
    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        for (int position = 0; position < adapter.getCount(); position++) {
            items.add(adapter.instantiateItem(this, position));
        }
        setCurrentItem(0);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * This only changes child visibility, with no scrolling and no clamping of the index, unlike
     * the androidx ViewPager, which clamps the item to the adapter's range.
     */
    public void setCurrentItem(int item) {
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).setVisibility(adapter.isViewFromObject(getChildAt(index), items.get(item)) ? VISIBLE : GONE);
        }
    }
}
