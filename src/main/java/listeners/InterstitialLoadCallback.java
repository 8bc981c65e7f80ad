package listeners;

import com.belvenor.jobsinusa.SearchActivity;

import g4.a_2;
import g4.b_2;

/**
 * Interstitial load results; 2 keeps the search results' ad for the job click.
 */
public class InterstitialLoadCallback extends b_2 {
    public final int type;
    public final SearchActivity activity;

    public InterstitialLoadCallback(int type, SearchActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad) {
        activity.interstitialAd = ad;
    }

    @Override
    public void b(int errorCode) {
        activity.interstitialAd = null;
    }
}
