/*
 * Runs the registration screen. When online, onCreate requests the country list from
 * COUNTRY_LIST_URL with an ActionDispatcher and SignUpRequestListener mode 0 on the request, and
 * it wires sign up, sign in and the city row to SignUpClickListener modes 0 to 2. p() posts the
 * name, email, password, chosen user type and countryId to REGISTER_URL, with
 * SignUpResponseListener and SignUpRequestListener mode 1 on the request. countryId is sent as it
 * stands when p() runs.
 */
package com.belvenor.jobsinusa;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import app.dispatch.ActionDispatcher;

import com.google.firebase.analytics.FirebaseAnalytics;

import config.Constant;

import d4.l_2;

import g.q_2;

import handlers.SignUpClickListener;
import handlers.SignUpRequestListener;

import java.util.ArrayList;

import l0.h_2;

import ne.c_2;

import network.NetworkUtils;

import s1.p_2;

import signup.SignUpResponseListener;

import w9.k_2;

public class SignUpActivity extends q_2 implements k_2 {

    /**
     * name, email and password are refreshed from the fields on each p() call that passes the
     * network check.
     */
    public String name, email, password, countryId;

    public TextView signInView;
    public TextView countryNameView;
    public RadioButton providerRadio;
    /**
     * Both lists are created empty in onCreate, before the country request starts.
     */
    public ArrayList cities, cityNames;
    public Button signUpButton;
    public LinearLayout cityLayout;

    public EditText nameField;
    public EditText emailField;
    public EditText passwordField;

    public l_2 permissionHelper;
    public FirebaseAnalytics mFirebaseAnalytics;
    public ProgressDialog progressDialog;
    public c_2 cityPicker;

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
        this.setContentView(R.layout.activity_sign_up);

        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        MyApplication.getInstance();
        this.cities = new ArrayList();
        this.cityNames = new ArrayList();
        this.progressDialog = new ProgressDialog(this);


        this.nameField = findViewById(R.id.edt_name);
        this.emailField = findViewById(R.id.edt_email);
        this.passwordField = findViewById(R.id.edt_password);
        this.countryNameView = findViewById(R.id.txt_country_name);
        this.cityLayout = findViewById(R.id.linearLayout_changeCity);
        this.signUpButton = findViewById(R.id.button_sign_up);
        this.signInView = findViewById(R.id.text_sign_in);

        this.providerRadio = findViewById(R.id.rbJobProvider);
        RadioButton seekerRadio = findViewById(R.id.rbJobSeeker);


        if (NetworkUtils.isNetworkAvailable(this)) {
            p_2 request = p_2.h(Constant.COUNTRY_LIST_URL);
            // The country request uses GET with the same b value as the POST in p(). Its j and g
            // are set before i() is called.
            request.a = "GET";
            request.b = 120_000;
            request.j = new ActionDispatcher(28,this);
            request.g = new SignUpRequestListener(this,0  );
            request.i();


        }
        else {
            // Without a network the country list is never requested, but the click listeners below
            // are still attached.
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
        }

        // Mode 0 is sign up, mode 1 is the sign-in text and mode 2 is the city row.
        this.signUpButton.setOnClickListener(new SignUpClickListener(this,0));
        this.signInView.setOnClickListener(new SignUpClickListener(this,1));
        this.cityLayout.setOnClickListener(new SignUpClickListener(this,2));


        this.permissionHelper = new l_2(this);
        this.permissionHelper.f = this;
    }

    @Override   public void p() {
        if (NetworkUtils.isNetworkAvailable(SignUpActivity.this)) {
            name = nameField.getText().toString();
            email = emailField.getText().toString();
            password = passwordField.getText().toString();
            // The user type defaults to "1" and becomes "2" only when providerRadio is checked, so
            // any other state, including no radio checked, sends "1".
            String type = "1";
            if (providerRadio.isChecked()) {
                type = "2";
            }

            String url = Constant.REGISTER_URL;

            p_2 request = p_2.h(url);
            request.a = "POST";
            request.b = 120_000;
            // Unlike the country request, the registration POST also sets l to e5.k_2(2, 15).
            request.l = new e5.k_2(2, 15);
            request.g("user_type", type);
            request.g("user_coun_id", countryId);
            request.g("user_name", name);
            request.g("user_email", email);
            request.g("user_password", password);
            // Registration uses SignUpResponseListener for j, while the country request used
            // ActionDispatcher; g uses SignUpRequestListener mode 1 here and mode 0 there.
            request.j = new SignUpResponseListener(SignUpActivity.this);
            request.g = new SignUpRequestListener(SignUpActivity.this, 1);
            request.i();

        } else {
            Toast.makeText(SignUpActivity.this, getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
        }
    }
}
