package listeners;

import com.belvenor.jobsinusa.SearchActivity;

import models.Job;

import v3.i_2;

/**
 * When the interstitial shown for a job click is dismissed, the job opens.
 */
public class AdDismissCallback extends i_2 {
    public final SearchActivity activity;
    public final int type;
    public final Job job;

    public AdDismissCallback(SearchActivity activity, int type, Job job) {
        this.activity = activity;
        this.type = type;
        this.job = job;
    }

    @Override
    public void a() {
        activity.interstitialAd = null;
        activity.openJobDetails(job);
    }
}
