package utils;

import com.belvenor.jobsinusa.MyApplication;

import network.NetworkUtils;

public class AdsUtils {

    // An ad can only be loaded while the device is online.
    public static boolean canShowAd() {
        return NetworkUtils.isNetworkAvailable(MyApplication.getInstance());
    }
}
