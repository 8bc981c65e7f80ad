package splash;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belvenor.jobsinusa.SplashActivity;
import com.facebook.ads.f_2;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Reads the advertising ID off the main thread, then registers the device on the main thread.
 */
public class AdvertisingIdTask implements Runnable {
    public final SplashActivity activity;
    public String advertisingId;

    public AdvertisingIdTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(activity).getId();
        } catch (Exception e) {
            Log.e(activity.logTag, "No advertising ID", e);
        }
        new Handler(Looper.getMainLooper()).post(new f_2(28, this));
    }
}
