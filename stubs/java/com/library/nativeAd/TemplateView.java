// Stand-in for the native ad template library's view: shows the ad it is given, in the given style.
package com.library.nativeAd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import k4.c_2;

import t9.a_2;

public class TemplateView extends FrameLayout {
    public c_2 nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a_2 styles) {
        setBackground(styles.a);
    }

    public void setNativeAd(c_2 ad) {
        nativeAd = ad;
        TextView label = new TextView(getContext());
        label.setText("Ad");
        addView(label);
    }
}
