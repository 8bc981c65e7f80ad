/*
 * Drives the job seeker side of the app against JobServer. It covers the latest jobs tabs and the
 * home screen, the advanced search with its city spinner and native ad, the search results and
 * their no-result and offline toasts, the interstitial shown on every few job clicks, and applying
 * to a job by e-mail with an attached resume. Several tests set static Constant or Prefs values
 * first to put a screen into the case under test.
 */
package com.belvenor.jobsinusa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import common.Prefs;

import config.Constant;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;

import models.Job;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import server.JobServer;
import server.Screens;

import tabs.TabsFragment;

public class SeekerTest extends AppTest {

    /**
     * Throws NullPointerException when started() returned null, so it also fails the test if no
     * screen was started.
     */
    private static String screenOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void mainScreenListsTheLatestJobsAndLeadsToTheirDetailsAndTheSearchScreens() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        TabsFragment tabs = (TabsFragment) main.getFragmentManager().findFragmentById(R.id.container);
        // At least three rows are awaited because the list is filled from the server; only the
        // first row is clicked.
        Screens.idleUntil(() -> tabs.latestJobs.adapter.getCount() >= 3);
        // tabLayout and viewPager are static fields of TabsFragment, so they are reached through
        // the class rather than the tabs instance.
        assertEquals(2, TabsFragment.tabLayout.getChildCount());
        ((ListView) TabsFragment.viewPager.getChildAt(0)).performItemClick(null, 0, 0);
        assertEquals(JobDetailsActivity.class.getName(), screenOf(started()));
        TabsFragment.viewPager.findViewById(R.id.button_advanced_search).performClick();
        assertEquals(SearchAdvancedActivity.class.getName(), screenOf(started()));

        HomeActivity home = open(HomeActivity.class, new Intent());
        home.findViewById(R.id.button_latest_jobs).performClick();
        assertEquals(MainActivity.class.getName(), screenOf(started()));
        home.findViewById(R.id.button_advanced_search).performClick();
        assertEquals(SearchAdvancedActivity.class.getName(), screenOf(started()));
    }

    @Test
    public void advancedSearchLoadsTheCountrysCitiesShowsTheNativeAdAndSearches() throws Exception {
        // Country 1 is stored before opening, and the screen must then load three cities for it.
        Prefs.putString("isCountryId", "1");
        // With NATIVE_AD_STATUS "1" the native ad view must show, its placeholder hide and an
        // adLoader exist.
        Constant.NATIVE_AD_STATUS = "1";
        SearchAdvancedActivity screen = open(SearchAdvancedActivity.class, new Intent());
        Screens.idleUntil(() -> screen.resultList.size() == 3);
        assertEquals(View.VISIBLE, screen.nativeAdView.getVisibility());
        assertEquals(View.GONE, screen.nativePlaceholder.getVisibility());
        assertNotNull(screen.adLoader);
        // Back starts HomeActivity and finishes this screen, but the same object is still used
        // below for the search.
        screen.onBackPressed();
        assertEquals(HomeActivity.class.getName(), screenOf(started()));
        assertTrue(screen.isFinishing());

        screen.searchQuery.setText("driver");
        // Spinner position 1 must map to city id "2", as the started intent's city_id shows.
        screen.citySpinner.setSelection(1);
        screen.searchButton.performClick();
        Intent search = started();
        assertEquals("driver", search.getStringExtra("query"));
        assertEquals("2", search.getStringExtra("city_id"));

        // Query "driver" finds one job in city 2, and none in city 1, where the screen toasts No
        // jobs found.
        SearchActivity results = open(SearchActivity.class, search);
        Screens.idleUntil(() -> results.results.adapter.getCount() == 1);
        assertEquals("Truck Driver", results.results.adapter.getItem(0).title);
        open(SearchActivity.class, new Intent().putExtra("query", "driver").putExtra("city_id", "1"));
        waitForToast("No jobs found");

        offline();
        // recreate reruns the screen's setup with no network, which must end in the conne_msg1
        // toast.
        screen.recreate();
        waitForToast(screen.getString(R.string.conne_msg1));
    }

    @Test
    public void jobClicksShowAnInterstitialAtTheIntervalAndTheCounterRestartsAtTheLimit() throws Exception {
        // With interval 3 and reset limit 5, the third click shows the progress dialog instead of
        // opening details, and after five clicks adClickCounter reads 1, not 5.
        Constant.interstitialStatus = "1";
        Constant.interstitialClickInterval = "3";
        Constant.adClickResetLimit = "5";
        Constant.adClickCounter = 0;
        SearchActivity screen = open(SearchActivity.class, new Intent().putExtra("query", "").putExtra("city_id", ""));
        Screens.idleUntil(() -> screen.results.adapter.getCount() >= 3);
        ListView list = screen.findViewById(R.id.list_jobs);
        for (int click = 1; click <= 5; click++) {
            list.performItemClick(null, 0, 0);
            if (click == 3) {
                assertNull(started());
                assertTrue(screen.progressDialog.isShowing());
                // Six seconds of looper time pass before the dialog must be gone, with
                // interstitialAd still null.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
                assertFalse(screen.progressDialog.isShowing());
                assertNull(screen.interstitialAd);
            }
            // Checked on every click, so the third click also ends on the details screen once its
            // dialog has closed.
            assertEquals(JobDetailsActivity.class.getName(), screenOf(started()));
        }
        assertEquals(1, Constant.adClickCounter);
    }

    @Test
    public void jobDetailsLeadToApplyingByEmailWhichTheServerSends() throws Exception {
        Job job = Job.from(new org.json.JSONObject().put("id", "1").put("title", "Java Developer").put("email", "hr@acme.example"));
        JobDetailsActivity details = open(JobDetailsActivity.class, new Intent().putExtra("job", job));
        details.findViewById(R.id.button_apply).performClick();
        Intent apply = started();
        // The apply button passes the job's e-mail on as to_email.
        assertEquals("hr@acme.example", apply.getStringExtra("to_email"));

        signIn("3", "1");
        Constant.USER_RESUME = "";
        // Built through a controller instead of open so that the screen can be destroyed later in
        // the test.
        ActivityController<SendEmail> controller = Robolectric.buildActivity(SendEmail.class, apply.setClass(app, SendEmail.class)).setup();
        SendEmail screen = controller.get();
        // The from field is filled from the signed-in user's e-mail and the subject from the job
        // title.
        assertEquals("jane@mail.example", screen.fromEmailField.getText().toString());
        assertEquals("Java Developer", screen.subjectField.getText().toString());

        // Tapping the resume status asks for ACTION_GET_CONTENT; a temp PDF with known bytes is
        // handed back as the result, and hasResume must turn true once it is handled.
        screen.resumeStatusView.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File cv = File.createTempFile("resume", ".pdf");
        Files.write(cv.toPath(), "my cv".getBytes());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cv)));
        Screens.idleUntil(() -> screen.hasResume);

        screen.sendButton.performClick();
        waitForToast("Your application has been sent");
        // The last recorded mail holds the job id, the user id, the resume flag and the resume
        // bytes in Base64, decoded here back to the file's text.
        Map<String, String> mail = JobServer.mails.get(JobServer.mails.size() - 1);
        assertEquals("1", mail.get("job_id"));
        assertEquals("3", mail.get("user_id"));
        assertEquals("true", mail.get("user_has_resume"));
        assertEquals("my cv", new String(Base64.getDecoder().decode(mail.get("resume"))));
        assertTrue(screen.isFinishing());

        // With the rationale flag set, result code 101 with empty arrays makes the screen show a
        // dialog; confirming it requests two permissions again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        screen.onRequestPermissionsResult(101, new String[0], new int[0]);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shadowOf(screen).getLastRequestedPermission().requestedPermissions.length);

        // After destroy, the resume folder in the external files dir must be empty.
        controller.destroy();
        assertFalse(screen.getExternalFilesDir("resume").list().length > 0);

        offline();
        // A new screen on a copy of the apply intent starts with hasResume true while Prefs
        // user_resume holds the temp file's name; sending offline only toasts conne_msg1.
        SendEmail offline = open(SendEmail.class, new Intent(apply));
        assertTrue(offline.hasResume);
        assertEquals(cv.getName(), Prefs.getString("user_resume"));
        offline.sendButton.performClick();
        assertEquals(offline.getString(R.string.conne_msg1), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
