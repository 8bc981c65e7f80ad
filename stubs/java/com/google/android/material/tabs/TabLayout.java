// Stand-in for Material's TabLayout: a row of tabs, one per page of the pager it is set up with.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager pager) {
        removeAllViews();
        for (int index = 0; index < pager.getAdapter().getCount(); index++) {
            int item = index;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(index));
            tab.setPadding(24, 24, 24, 24);
            tab.setOnClickListener(view -> pager.setCurrentItem(item));
            addView(tab);
        }
    }
}
