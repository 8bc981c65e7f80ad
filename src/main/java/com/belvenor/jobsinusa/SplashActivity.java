package com.belvenor.jobsinusa;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import app.AppConfig;

import g.q_2;

import splash.AdvertisingIdTask;

/**
 * Registers the device with the server, then opens sign in or the signed-in user's main screen.
 */
public class SplashActivity extends q_2 {
    public String advertisingId;
    public String logTag = SplashActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        setContentView(title);
        AppConfig.androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        new Thread(new AdvertisingIdTask(this)).start();
    }
}
