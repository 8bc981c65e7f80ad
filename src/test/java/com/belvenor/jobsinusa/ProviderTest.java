/*
 * Drives the job provider side of the app against JobServer, each test first signing in a user of
 * type "2". One test walks the eight-item drawer menu, checking the intent each item starts, and
 * checks that logout needs a positive answer in its dialog. Another creates a company, adds a job
 * to it, edits that job and then retries the edit offline. The last compares the text of the
 * profile, about and privacy screens.
 */
package com.belvenor.jobsinusa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import config.Constant;

import fragments.JobListFragment;

import gd.b_2;

import models.Job;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import s1.p_2;

import server.Screens;

public class ProviderTest extends AppTest {

    /**
     * Clicks the navigation child at the same position as the menu item with menuId, so it relies
     * on the children being in menu order. It then returns the next started intent, which is null
     * when the item started no screen.
     */
    private Intent pick(JobProviderMainActivity screen, int menuId) {
        for (int index = 0; index < screen.navigationView.menu.size(); index++) {
            if (screen.navigationView.menu.getItem(index).getItemId() == menuId) {
                screen.navigationView.getChildAt(index).performClick();
            }
        }
        return started();
    }

    @Test
    public void drawerMenuLeadsToEachScreenAndLogsOutOnlyWhenConfirmed() throws Exception {
        signIn("1", "2");
        JobProviderMainActivity screen = open(JobProviderMainActivity.class, new Intent());
        assertEquals(8, screen.navigationView.menu.size());
        assertEquals(screen.getString(R.string.job_list), screen.toolbar.getTitle());
        assertTrue(screen.getFragmentManager().findFragmentById(R.id.container) instanceof JobListFragment);
        // The toolbar's first child opens the drawer; picking an item closes it again, as the GONE
        // check after the first pick shows.
        screen.toolbar.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, screen.navigationView.getVisibility());

        assertEquals(AboutUsActivity.class.getName(), pick(screen, R.id.menu_go_about).getComponent().getClassName());
        assertEquals(View.GONE, screen.navigationView.getVisibility());
        assertEquals(PrivacyActivity.class.getName(), pick(screen, R.id.menu_go_privacy).getComponent().getClassName());
        assertEquals(ProfileActivity.class.getName(), pick(screen, R.id.menu_go_profile).getComponent().getClassName());
        assertEquals(SignInActivity.class.getName(), pick(screen, R.id.menu_go_signin).getComponent().getClassName());
        // Rate opens a store URI for this package, and share puts share_msg followed by the
        // package name in EXTRA_TEXT.
        assertEquals("market://details?id=com.belvenor.jobsinusa", pick(screen, R.id.menu_go_rate).getDataString());
        assertEquals(screen.getString(R.string.share_msg) + "com.belvenor.jobsinusa", pick(screen, R.id.menu_go_share).getStringExtra(Intent.EXTRA_TEXT));

        // The first logout is cancelled with the negative button and must leave the user signed
        // in; the second is confirmed, which signs out and starts SignInActivity.
        pick(screen, R.id.menu_go_logout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Waiting for the dialog to close lets the click's handling finish before isLogin is
        // checked.
        Screens.idleUntil(() -> !dialog.isShowing());
        assertTrue(app.isLogin());
        pick(screen, R.id.menu_go_logout);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idleUntil(() -> !app.isLogin());
        assertEquals(SignInActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aNewProviderAddsACompanyThenAJobAndEditsIt() throws Exception {
        signIn("50", "2");
        JobProviderMainActivity main = open(JobProviderMainActivity.class, new Intent());
        JobListFragment list = (JobListFragment) main.getFragmentManager().findFragmentById(R.id.container);
        // The add button is pressed only after the list's first answer, which must carry a company
        // entry, has arrived.
        Screens.idleUntil(() -> list.jobs.answer.has("company"));
        main.findViewById(R.id.button_add_job).performClick();
        // open re-targets the started intent with setClass, so this opens AddCompanyActivity with
        // that intent's extras whatever screen it named.
        AddCompanyActivity company = open(AddCompanyActivity.class, started());
        company.nameField.setText("Roe Trucks");
        company.saveButton.performClick();
        // While saving, the progress bar shows and the save button is disabled; the bar must be
        // hidden again once the screen finishes.
        assertEquals(View.VISIBLE, company.progressBar.getVisibility());
        assertFalse(company.saveButton.isEnabled());
        Screens.idleUntil(company::isFinishing);
        assertEquals(View.GONE, company.progressBar.getVisibility());

        // onResume is called by hand to get a fresh answer, which must now hold the saved company.
        list.onResume();
        Screens.idleUntil(() -> !list.jobs.answer.isNull("company"));
        main.findViewById(R.id.button_add_job).performClick();
        AddJobActivity job = open(AddJobActivity.class, started());
        // The city spinner is filled from the server with three entries; position 2 is chosen, and
        // the saved job later reads back with that city.
        Screens.idleUntil(() -> job.cityIds.size() == 3);
        job.titleField.setText("Forklift Operator");
        job.citySpinner.setSelection(2);
        job.saveButton.performClick();
        assertEquals(View.VISIBLE, job.progressBar.getVisibility());
        Screens.idleUntil(job::isFinishing);
        assertTrue(job.saveButton.isEnabled());

        list.onResume();
        Screens.idleUntil(() -> list.jobs.adapter.getCount() == 1);
        Job saved = list.jobs.adapter.getItem(0);
        assertEquals("Roe Trucks, Los Angeles", saved.company + ", " + saved.city);
        // A click on the first row of list_jobs starts the edit screen for that job.
        list.getView().<android.widget.ListView>findViewById(R.id.list_jobs).performItemClick(null, 0, 0);
        EditJobActivity edit = open(EditJobActivity.class, started());
        edit.titleField.setText("Senior Forklift Operator");
        edit.saveButton.performClick();
        // Unlike the add screens, the edit screen hides its save button while saving instead of
        // disabling it.
        assertEquals(View.GONE, edit.saveButton.getVisibility());
        assertEquals(View.VISIBLE, edit.progressBar.getVisibility());
        Screens.idleUntil(edit::isFinishing);
        assertEquals(View.VISIBLE, edit.saveButton.getVisibility());
        // The string returned for PROVIDER_JOBS_URL plus this user's id must contain the new
        // title, so the edit reached the server.
        assertTrue(p_2.load(Constant.PROVIDER_JOBS_URL + "50", "GET", new b_2(), 5000).contains("Senior Forklift Operator"));

        // With no network, save shows conne_msg1 straight away, with no waiting, and the save
        // button stays visible.
        offline();
        edit = open(EditJobActivity.class, new Intent().putExtra("job", saved));
        edit.saveButton.performClick();
        assertEquals(edit.getString(R.string.conne_msg1), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, edit.saveButton.getVisibility());
    }

    @Test
    public void profileAboutAndPrivacyShowTheirContent() throws Exception {
        signIn("1", "2");
        // Screens.describe of the content view must equal the exact text: the user's name, e-mail
        // and, for type "2", the label Job Provider, one per line.
        assertEquals("Jane Doe\njane@mail.example\nJob Provider", Screens.describe(open(ProfileActivity.class, new Intent()).findViewById(android.R.id.content)));
        assertEquals(app.getString(R.string.about_text), Screens.describe(open(AboutUsActivity.class, new Intent()).findViewById(android.R.id.content)));
        assertEquals(app.getString(R.string.privacy_text), Screens.describe(open(PrivacyActivity.class, new Intent()).findViewById(android.R.id.content)));
    }
}
