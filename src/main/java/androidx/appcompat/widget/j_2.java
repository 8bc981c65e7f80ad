package androidx.appcompat.widget;

import com.belvenor.jobsinusa.SearchActivity;

import models.Job;

/**
 * Delayed step; 14 ends the ad wait of a job click: shows the loaded interstitial, or opens the job without one.
 */
public class j_2 implements Runnable {
    public final Object target;
    public final int type;
    public final Object value;

    public j_2(Object target, int type, Object value) {
        this.target = target;
        this.type = type;
        this.value = value;
    }

    @Override
    public void run() {
        if (type == 14) {
            SearchActivity activity = (SearchActivity) target;
            activity.progressDialog.dismiss();
            if (activity.interstitialAd != null) {
                activity.interstitialAd.c(activity);
            } else {
                activity.openJobDetails((Job) value);
            }
        }
    }
}
