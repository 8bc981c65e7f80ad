/*
 * Lets the user compose and send an email about a job. onCreate asks for storage read and write
 * permissions, fills the to, from, subject and body fields from the launching Intent extras and
 * the app's user data, and shows whether a resume is already attached. The from field is
 * read-only, and the body starts as the email_content string followed by an HTML block pointing to
 * the app's store page. p() posts the edited fields to SEND_EMAIL_URL with the user id appended,
 * and ResponseDispatcher and SendEmailRequestListener receive the outcome. onActivityResult passes
 * a picked resume to SendEmailClickListener, and onDestroy deletes the app's resume folder.
 */
package com.belvenor.jobsinusa;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import c0.e_2;

import com.google.android.gms.internal.ads.qn0;

import config.Constant;

import d4.l_2;

import g.q_2;

import gd.a_2;

import handlers.DialogClickListener;
import handlers.SendEmailClickListener;
import handlers.SendEmailRequestListener;

import java.io.File;
import java.util.ArrayList;

import l0.h_2;

import network.NetworkUtils;

import response.ResponseDispatcher;

import s1.p_2;

import utils.AppUtils;

import w9.k_2;

/**
 * Screen to write and send email
 */
public class SendEmail extends q_2 implements k_2 {

    public static final int DEFAULT_FLAG = 0;
    public EditText fromEmailField;
    public EditText subjectField;
    public EditText bodyField;
    public TextView toEmailView;
    public Button sendButton;
    public l_2 permissionHelper;
    /**
     * Both lists are created once in the constructor. requiredPermissions is filled in onCreate
     * and deniedPermissions in onRequestPermissionsResult; neither is cleared in this class.
     */
    public final ArrayList deniedPermissions;
    public final ArrayList requiredPermissions;
    /**
     * Holds the permissions still missing when onCreate ran, and onRequestPermissionsResult
     * re-checks exactly these.
     */
    public ArrayList ungrantedPermissions;

    /**
     * Set in onCreate from whether Constant.USER_RESUME is empty, and read by p() to decide
     * whether to add the user_has_resume field.
     */
    public Boolean hasResume;
    public TextView resumeStatusView;
    public String fromEmail, subject, body, toEmail, jobId;
    public ProgressDialog progressDialog;
    public MyApplication app;


    public SendEmail() {
        this.deniedPermissions = new ArrayList();
        this.requiredPermissions = new ArrayList();
    }

    /**
     * Reports a failed rule on view. The message is rule.t_3 cast to String; an EditText gets
     * focus and an inline error, and any other view gets only a generic toast.
     */
    @Override
    public void h(View view, h_2 rule) {
        String message = (String) rule.t_3;
        if (view instanceof EditText) {
            view.requestFocus();
            ((EditText) view).setError(message);
        } else {
            Toast.makeText(this, "Record Not Saved", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_email);

        /**Required Permissions*/
        requiredPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        requiredPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        /**Required permission list which are currently not granted yet*/
        ArrayList ungrantedPermissions = new ArrayList();
        for (Object permission : requiredPermissions) {
            // Runtime permissions are checked only on API 23 and above. For example, on SDK 22 the
            // test 22 > 22 is false, so the negated clause is true and isGranted is true without
            // calling checkSelfPermission, matching Android's install-time grants.
            boolean isGranted = !(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) || checkSelfPermission((String) permission) == PackageManager.PERMISSION_GRANTED;

            if (!isGranted) {
                ungrantedPermissions.add(permission);
            }
        }
        // The local list shadows the field until this assignment, which stores it so
        // onRequestPermissionsResult re-checks the same entries.
        this.ungrantedPermissions = ungrantedPermissions;

        /**If there is any permission is currently not granted yet so ask for permissions*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ungrantedPermissions.size() > 0) {
            // Runs only on API 23+ and only when at least one permission is missing. The 101
            // passed here is the code that onRequestPermissionsResult checks.
            e_2.d(
                    this, (String[]) ungrantedPermissions.toArray(new String[ungrantedPermissions.size()]), 101
            );
        }

        app = MyApplication.getInstance();
        progressDialog = new ProgressDialog(this);
        fromEmailField = findViewById(R.id.edit_from_email);
        // A null key listener makes the from address non-editable while the text can still be
        // shown and read back in p().
        fromEmailField.setKeyListener(null);
        subjectField = findViewById(R.id.edit_subject);
        bodyField = findViewById(R.id.edit_body);
        toEmailView = findViewById(R.id.to_email);
        resumeStatusView = findViewById(R.id.IsResume);
        sendButton = findViewById(R.id.button_send_email);

        //Get information from Intent
        Bundle extras = getIntent().getExtras();
        // getExtras() must return non-null here. Any of job_id, to_email or subject that is
        // missing from the extras comes back as null.
        jobId = extras.getString("job_id");
        String toEmail = extras.getString("to_email");
        String subject = extras.getString("subject");

        String body = "";
        Log.e("SendEmail", "Resume: " + Constant.USER_RESUME);

        body += getResources().getString(R.string.email_content);

        toEmailView.setText(toEmail);
        fromEmailField.setText(app.getUserEmail());
        subjectField.setText(subject);

        //If the resume is not empty then user has attached the resume
        body += "<br><br><b>Post Free Job:</b><br><p>https://play.google.com/store/apps/details?id=" + getPackageName() + "</p>";
        bodyField.setText(Html.fromHtml(body));
        // USER_RESUME must not be null. An empty string shows an underlined, clickable prompt,
        // while a non-empty one shows only a status line with no click listener.
        if (!Constant.USER_RESUME.isEmpty()) {
            hasResume = true;
            resumeStatusView.setText("you have already attached the CV");
        } else {
            hasResume = false;
            String text = "Please attach your Resume/CV";
            SpannableString spannableString = new SpannableString(text);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // The underline spans the whole text, from index 0 to its length, with flags 0.
            spannableString.setSpan(underlineSpan, 0, text.length(), 0);

            resumeStatusView.setText(spannableString);
            // SendEmailClickListener mode 0 is used here for the prompt, and the same mode is used
            // in onActivityResult for a picked file; mode 1 is used for the send button.
            resumeStatusView.setOnClickListener(new SendEmailClickListener(this, 0));
        }

        sendButton.setOnClickListener(new SendEmailClickListener(this, 1));
        // Created last with this activity, and its f field points back at this activity.
        this.permissionHelper = new l_2(this);
        this.permissionHelper.f = this;
    }

    @Override
    public void onDestroy() {
        Log.d("SendEmail", "onDestroy call:--");
        try {
            // getExternalFilesDir can return null when external storage is unavailable. Any
            // exception, including that case, is caught and logged, so super.onDestroy still runs.
            File resumeDir = getExternalFilesDir("resume");
            if (resumeDir.isDirectory() || resumeDir.canRead()) {
                AppUtils.deleteDirectory(resumeDir);
            }
        } catch (Exception e) {
            Log.e("SendEmail", "Error: " + e.getMessage());
        }
        super.onDestroy();
    }

    /**
     * callback handle when permission get success or denied by user
     *
     * @param requestCode  Request code
     * @param permissions  requested permissions list
     * @param grantResults Permission grant result for requested permissions
     */
    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only request code 101, the one sent from onCreate, is handled; other codes are ignored.
        if (requestCode == 101) {

            for (Object permission : this.ungrantedPermissions) {
                // The permissions and grantResults arguments are not read. Each previously
                // ungranted permission is re-checked with checkSelfPermission, using the same
                // version test as onCreate.
                boolean isGranted = !(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) || checkSelfPermission((String) permission) == PackageManager.PERMISSION_GRANTED;

                if (!isGranted) {
                    deniedPermissions.add(permission);
                }
            }

            // The dialog appears only when something was denied, the device runs API 23+, and
            // Android says a rationale should be shown for the first denied permission. After a
            // "don't ask again" choice that call returns false, so no dialog appears.
            if (deniedPermissions.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale((String) deniedPermissions.get(0))) {
                DialogClickListener okListener = new DialogClickListener(0, this);

                qn0 builder = new qn0(this);
                builder.p("These permissions are mandatory for the application. Please allow access.");
                // OK carries DialogClickListener mode 0; Cancel is given a null listener.
                builder.v.h = "OK";
                builder.v.i = okListener;
                builder.v.j = "Cancel";
                builder.v.k = null;
                builder.l().show();
            }
        }

    }

    // The resume the user picked after tapping the resume line.
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // Handles only a successful PICK_RESUME result that carries data; data.getData() goes to a
        // new SendEmailClickListener in mode 0.
        if (requestCode == SendEmailClickListener.PICK_RESUME && resultCode == RESULT_OK && data != null) {
            new SendEmailClickListener(this, 0).attach(data.getData());
        }
    }

    @Override
    public void p() {


        // Fields are read only after the network check. With no network, only a long toast appears
        // and nothing is sent.
        if (NetworkUtils.isNetworkAvailable(SendEmail.this)) {
            fromEmail = fromEmailField.getText().toString();
            subject = subjectField.getText().toString();
            body = bodyField.getText().toString();
            toEmail = toEmailView.getText().toString();

            // The app user id is appended directly to SEND_EMAIL_URL with no separator.
            String url = Constant.SEND_EMAIL_URL + app.getAppUserId();

            p_2 request = p_2.h(url);
            request.a = "POST";
            // These b and l values match the ones used by the registration POST in SignUpActivity.
            request.b = 120_000;
            request.l = new e5.k_2(2, 15);
            request.g("job_id", jobId);
            request.g("app_name", getString(R.string.app_name));
            request.g("from_email", fromEmail);
            request.g("to_email", toEmail);
            request.g("subject", subject);
            request.g("body", body);
            // from_name comes from the app's stored user name, not from any field on this screen.
            request.g("from_name", app.getUserName());

            /** If user has Resume*/
            if (hasResume) {
                // Added straight to request.d, and only when hasResume is true, so the value sent
                // is always "true"; with no resume the field is absent.
                request.d.add(new a_2("user_has_resume", String.valueOf(hasResume)));

            }
            // Both listeners are set before i() is called, and i() comes last, after every field
            // is added.
            request.j = new ResponseDispatcher(28, SendEmail.this);

            request.g = new SendEmailRequestListener(0, SendEmail.this);
            request.i();

        } else {
            Toast.makeText(SendEmail.this, getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
        }
    }
}
