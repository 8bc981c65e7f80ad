/*
 * Shows the sign-in form and routes its four controls (log in, sign up, skip and forgot) to
 * SignInClickListener modes 0 to 3. p() reads the email and password and, with a network, runs
 * SignInTask on the login URL with both values URL-encoded; without a network it shows a toast.
 * openMainScreen logs an analytics event and replaces this screen with MainActivity. The progress
 * dialog is dismissed in onStop, and pendingRequest is dropped in onDestroy.
 */
package com.belvenor.jobsinusa;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import config.Constant;

import d4.l_2;

import g.q_2;

import g4.a_2;

import handlers.SignInClickListener;
import handlers.SignInTask;

import j0.h_2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import network.NetworkUtils;

import w9.k_2;

public class SignInActivity extends q_2 implements k_2 {


    public static final int DEFAULT_FLAG = 0;
    public Button loginButton,skipButton;
    public TextView signUpView, forgotView;
    public String email;
    public String userId, userType, password;
    public EditText emailField, passwordField;
    public l_2 permissionHelper;
    public ProgressDialog progressDialog;
    public MyApplication app;
    public a_2 pendingRequest;
    public FirebaseAnalytics mFirebaseAnalytics;

    public String userEmail;
    public String userPassword;
    public String realName;
    public String userName;
    public String userPhone;


    public SignInActivity() {
    }

    /**
     * Same reporting as in SendEmail: the text from rule.t_3 becomes an inline error on an
     * EditText, and any other view gets a generic toast.
     */
    @Override
    public void h(View view, l0.h_2 rule) {
        String message = (String) rule.t_3;
        if (view instanceof EditText) {
            view.requestFocus();
            ((EditText) view).setError(message);
        } else {
            Toast.makeText(this, "Record Not Saved", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        this.setContentView(R.layout.activity_sign_in);


        // Kept in a field so openMainScreen can log its event.
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        this.progressDialog = new ProgressDialog(this);

        this.app = MyApplication.getInstance();


        this.emailField = findViewById(R.id.edt_email);
        this.passwordField = findViewById(R.id.edt_password);
        this.loginButton = findViewById(R.id.button_log_in);
        this.skipButton = findViewById(R.id.button_skip);
        this.forgotView = findViewById(R.id.text_forgot);
        this.signUpView = findViewById(R.id.text_sign_up);


        this.loginButton.setOnClickListener(new SignInClickListener(this,0));
        this.signUpView.setOnClickListener(new SignInClickListener(this,1));
        this.skipButton.setOnClickListener(new SignInClickListener(this,2));
        this.forgotView.setOnClickListener(new SignInClickListener(this,3));


        this.permissionHelper = new l_2(this);
        this.permissionHelper.f = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.pendingRequest != null) {
            this.pendingRequest = null;
        }
    }


    @Override
    public void onStop() {
        // The dialog is created in onCreate, so it is non-null here, and dismiss runs before
        // super.onStop.
        this.progressDialog.dismiss();
        super.onStop();
    }

    @Override public void p() {

        // Both fields are read before the network check, so email and password are updated even
        // when nothing is sent.
        email = emailField.getText().toString();
        password = passwordField.getText().toString();
        if (NetworkUtils.isNetworkAvailable(SignInActivity.this)) {
        new SignInTask(SignInActivity.this)
                    .execute(Constant.LOGIN_URL + encodeQueryValue(email) + "&" + "user_p=" + encodeQueryValue(password));
        } else {
            Toast.makeText(SignInActivity.this, getString(R.string.conne_msg1), Toast.LENGTH_LONG)
                    .show();
        }
    }

    // Escapes a value so it can be placed in a query string
    private static String encodeQueryValue(String value) {
        // Form encoding turns spaces into "+". Java always supports UTF-8, so the fallback that
        // returns the raw value is not expected to run.
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public void openMainScreen() {
        Intent intent = new Intent(SignInActivity.this, MainActivity.class);
        // The bundle from h_2.b with "skip" and "Skip Button" is passed to mFirebaseAnalytics.a
        // under the name latest_jobs_screen_event.
        Bundle bundle = h_2.b("skip", "Skip Button");
        mFirebaseAnalytics .a(bundle, "latest_jobs_screen_event");
        // If MainActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP clears the activities
        // above it, and finish() removes this screen either way.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
