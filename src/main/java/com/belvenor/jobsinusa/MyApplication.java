/*
 * Holds the process-wide instance and the signed-in user's fields, each read from and written to
 * Prefs. saveLogin stores a login answer, logout clears it, and mainScreen picks the home activity
 * by user type.
 */
package com.belvenor.jobsinusa;

import android.app.Application;

import common.Prefs;

import config.Constant;

import org.json.JSONObject;

/**
 * The app; it keeps the signed-in user in the preference store.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything reads Prefs, since Prefs reaches the preferences through this
        // instance.
        instance = this;
        Constant.USER_RESUME = Prefs.getString("user_resume");
    }

    public boolean isLogin() {
        // Signed in means a non-empty stored user_id. A cleared or never-set key reads as "",
        // which gives false.
        return !getAppUserId().isEmpty();
    }

    // Context already has a hidden int getUserId(), so the user's id goes by this name.
    public String getAppUserId() {
        return Prefs.getString("user_id");
    }

    public String getUserName() {
        return Prefs.getString("user_name");
    }

    public String getUserEmail() {
        return Prefs.getString("user_email");
    }

    // "1" a job seeker, "2" a job provider.
    public String getUserType() {
        return Prefs.getString("user_type");
    }

    public void saveLogin(JSONObject user) {
        for (String key : new String[]{"user_id", "user_name", "user_email", "user_type", "user_resume"}) {
            Prefs.putString(key, user.optString(key));
        }
        // The country id is stored under "isCountryId", which logout does not remove, so
        // AddJobActivity keeps using it.
        Prefs.putString("isCountryId", user.optString("country_id"));
        Constant.USER_RESUME = user.optString("user_resume");
    }

    public void logout() {
        for (String key : new String[]{"user_id", "user_name", "user_email", "user_type", "user_resume"}) {
            Prefs.remove(key);
        }
        Constant.USER_RESUME = "";
    }

    public Class<?> mainScreen() {
        // Any type other than "2", including the empty one after logout, leads to MainActivity.
        return "2".equals(getUserType()) ? JobProviderMainActivity.class : MainActivity.class;
    }
}
