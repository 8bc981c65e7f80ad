/*
 * Base for the app's screen tests, run under Robolectric with the one shared application in app.
 * Before each test it starts JobServer. Subclasses use its helpers to open a screen from an
 * intent, take the next started activity, store a signed-in user, cut the network and wait for a
 * toast.
 */
package com.belvenor.jobsinusa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.JobServer;
import server.Screens;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        JobServer.start();
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        // setClass points the given intent at the screen inside this app, keeping its extras; the
        // cast is unchecked, so screen must match what Screens.open returns.
        return (T) Screens.open(intent.setClass(app, screen));
    }

    protected Intent started() {
        // Takes the next unread started intent off Robolectric's queue, or null when none is left,
        // so each call sees a different one.
        return shadowOf(app).getNextStartedActivity();
    }

    protected void signIn(String id, String type) throws Exception {
        app.saveLogin(new JSONObject().put("user_id", id).put("user_type", type).put("user_name", "Jane Doe")
                .put("user_email", "jane@mail.example").put("country_id", "1"));
    }

    protected void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    protected void waitForToast(String text) {
        // equals is called on the expected text, so a null latest toast just keeps the wait going.
        Screens.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
