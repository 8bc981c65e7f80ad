/*
 * Collects a company name and address and, on save, builds a POST request with them and the
 * signed-in user's id. The answer string goes to SendEmailRequestListener.finishOnSuccess, which
 * shows the server's message and closes the screen when success is "1".
 */
package com.belvenor.jobsinusa;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.dispatch.ActionDispatcher;

import config.Constant;

import g.q_2;

import handlers.SendEmailRequestListener;

import network.NetworkUtils;

import s1.p_2;

/**
 * The provider's company, saved on the server.
 */
public class AddCompanyActivity extends q_2 {
    public EditText nameField, addressField;
    public Button saveButton;
    public ProgressBar progressBar;

    /**
     * Loading shows the progress bar (0 is View.VISIBLE, 8 is View.GONE) and disables save, so a
     * second tap cannot start another request.
     */
    public static void setLoading(AddCompanyActivity activity, boolean loading) {
        activity.progressBar.setVisibility(loading ? 0 : 8);
        activity.saveButton.setEnabled(!loading);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_company);
        nameField = findViewById(R.id.edt_name);
        addressField = findViewById(R.id.edt_address);
        saveButton = findViewById(R.id.button_save);
        progressBar = findViewById(R.id.progress);
        saveButton.setOnClickListener(view -> {
            // Offline taps stop here with a toast, and no request is built.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
                return;
            }
            p_2 request = p_2.h(Constant.ADD_COMPANY_URL);
            request.a = "POST";
            request.b = 120_000;
            request.g("user_id", MyApplication.getInstance().getAppUserId());
            // The fields are read at tap time, so what is sent is the text as it stands then.
            request.g("company_name", nameField.getText().toString());
            request.g("company_address", addressField.getText().toString());
            request.j = new ActionDispatcher(21, this);
            request.g = response -> SendEmailRequestListener.finishOnSuccess(this, response);
            request.i();
        });
    }
}
