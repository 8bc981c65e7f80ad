package handlers;

import android.view.View;

import com.belvenor.jobsinusa.SearchAdvancedActivity;

import v3.c_2;

/**
 * Ad events; 6 is the advanced search's native ad: when none loads, its loading placeholder goes.
 */
public class AdEventListener extends c_2 {
    public final int type;
    public final Object target;

    public AdEventListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void b(int errorCode) {
        if (type == 6) {
            ((SearchAdvancedActivity) target).nativePlaceholder.setVisibility(View.GONE);
        }
    }
}
