/*
 * Covers the start, sign-in and sign-up screens against JobServer. The splash screen must fetch ad
 * settings, store an advertising id that the server registered, and open sign-in or the signed-in
 * user's main screen. Sign-in is checked with wrong and right passwords, both user types and no
 * network, along with its sign-up, skip and forgotten-password links. Sign-up is checked with a
 * country choice, a duplicate e-mail and a sign-in as the new user.
 */
package com.belvenor.jobsinusa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.Prefs;

import config.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.JobServer;
import server.Screens;

public class StartSignInTest extends AppTest {

    @Test
    public void startRegistersTheDeviceThenOpensSignInOrTheSignedInUsersScreen() throws Exception {
        // Set to "0" first, so the "1" read afterwards shows the splash screen replaced it.
        Constant.NATIVE_AD_STATUS = "0";
        open(SplashActivity.class, new Intent());
        // With nobody signed in, the screen that follows the splash is SignInActivity.
        assertTrue(Screens.next() instanceof SignInActivity);
        assertEquals("1", Constant.NATIVE_AD_STATUS);
        assertEquals("3", Constant.interstitialClickInterval);
        assertFalse(Prefs.getString("isAdvertisingId").isEmpty());
        assertTrue(JobServer.devices.containsKey(Prefs.getString("isAdvertisingId")));

        signIn("1", "2");
        // Signed in as type "2", the same splash leads to JobProviderMainActivity instead.
        open(SplashActivity.class, new Intent());
        assertTrue(Screens.next() instanceof JobProviderMainActivity);
    }

    @Test
    public void signInOpensTheUsersScreenOrShowsWhyNot() throws Exception {
        SignInActivity screen = open(SignInActivity.class, new Intent());
        screen.emailField.setText("jane@mail.example");
        screen.passwordField.setText("wrong");
        screen.loginButton.performClick();
        waitForToast("Wrong e-mail or password");
        // A wrong password starts no screen.
        assertNull(started());

        screen.passwordField.setText("jane123");
        screen.loginButton.performClick();
        // The seeker account opens MainActivity, stores user id "2" and puts the resume name from
        // the answer in USER_RESUME.
        assertTrue(Screens.next() instanceof MainActivity);
        assertEquals("2", app.getAppUserId());
        assertEquals("jane_cv.pdf", Constant.USER_RESUME);

        screen = open(SignInActivity.class, new Intent());
        screen.emailField.setText("hr@acme.example");
        screen.passwordField.setText("acme123");
        screen.loginButton.performClick();
        // The provider account opens JobProviderMainActivity.
        assertTrue(Screens.next() instanceof JobProviderMainActivity);

        offline();
        // Offline, the toast is there right after the click, with no waiting.
        screen.loginButton.performClick();
        assertEquals(screen.getString(R.string.conne_msg1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInLinksOpenSignUpSkipAndMailAForgottenPassword() throws Exception {
        SignInActivity screen = open(SignInActivity.class, new Intent());
        screen.signUpView.performClick();
        assertEquals(SignUpActivity.class.getName(), started().getComponent().getClassName());

        // Skip must open MainActivity, log latest_jobs_screen_event to FirebaseAnalytics and
        // finish sign-in.
        screen.skipButton.performClick();
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(FirebaseAnalytics.getInstance(app).events.contains("latest_jobs_screen_event"));
        assertTrue(screen.isFinishing());

        screen.emailField.setText("jane@mail.example");
        // The forgotten password is mailed to the address typed in the e-mail field, which the
        // server records as to_email.
        screen.forgotView.performClick();
        waitForToast("Your password has been e-mailed to you");
        assertEquals("jane@mail.example", JobServer.mails.get(JobServer.mails.size() - 1).get("to_email"));
    }

    @Test
    public void signUpPicksACountryRegistersAndTheNewUserSignsIn() throws Exception {
        SignUpActivity screen = open(SignUpActivity.class, new Intent());
        // cityNames must hold two entries before the dialog opens; clicking item 1 sets countryId
        // "2" and shows that country's name.
        Screens.idleUntil(() -> screen.cityNames.size() == 2);
        screen.cityLayout.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("2", screen.countryId);
        assertEquals("Canada", screen.countryNameView.getText().toString());

        screen.nameField.setText("Sam Roe");
        screen.emailField.setText("sam@mail.example");
        screen.passwordField.setText("sam123");
        // providerRadio makes the new user a provider, as the later sign-in landing on
        // JobProviderMainActivity shows.
        screen.providerRadio.setChecked(true);
        screen.signUpButton.performClick();
        assertTrue(Screens.next() instanceof SignInActivity);
        assertEquals("You are registered. Please sign in.", ShadowToast.getTextOfLatestToast());

        SignInActivity signIn = open(SignInActivity.class, new Intent());
        signIn.emailField.setText("sam@mail.example");
        signIn.passwordField.setText("sam123");
        signIn.loginButton.performClick();
        assertTrue(Screens.next() instanceof JobProviderMainActivity);
        // The country id chosen at sign-up is stored in Prefs on sign-in.
        assertEquals("2", Prefs.getString("isCountryId"));

        SignUpActivity again = open(SignUpActivity.class, new Intent());
        again.emailField.setText("sam@mail.example");
        // Reusing the registered e-mail must be refused with the already-registered toast.
        again.signUpButton.performClick();
        waitForToast("This e-mail is already registered");
        // The sign-in link starts SignInActivity and finishes the sign-up screen.
        again.signInView.performClick();
        assertEquals(SignInActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
