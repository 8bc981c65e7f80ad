/*
 * Copies the ad settings from the device registration answer into Constant's static fields. It
 * then leaves the splash screen, for the main screen when a login is stored and for sign-in
 * otherwise.
 */
package splash;

import android.content.Intent;
import android.util.Log;

import com.belvenor.jobsinusa.MyApplication;
import com.belvenor.jobsinusa.SignInActivity;
import com.belvenor.jobsinusa.SplashActivity;

import config.Constant;

import gd.c_2;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashResponseListener implements c_2 {
    public final SplashActivity activity;
    public final int type;

    public SplashResponseListener(SplashActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void a(String response) {
        // Device registration answers the ad settings; without them the defaults stay.
        try {
            JSONObject settings = new JSONObject(response);
            // The reads run in order, so a missing key leaves the later settings at their earlier
            // values while the earlier ones are already overwritten.
            Constant.NATIVE_AD_STATUS = settings.getString("native_ad_status");
            Constant.interstitialStatus = settings.getString("interstitial_status");
            Constant.interstitialClickInterval = settings.getString("interstitial_click_interval");
            Constant.adClickResetLimit = settings.getString("ad_click_reset_limit");
        } catch (JSONException e) {
            Log.e(activity.logTag, "Bad registration answer: " + response, e);
        }
        MyApplication app = MyApplication.getInstance();
        // Navigation runs whether or not parsing succeeded, so a bad answer still moves past the
        // splash.
        activity.startActivity(new Intent(activity, app.isLogin() ? app.mainScreen() : SignInActivity.class));
        activity.finish();
    }
}
