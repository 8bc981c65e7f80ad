/*
 * Edits an existing job passed as the "job" intent extra. The title and description are prefilled
 * from it, and save sends the job's id with the edited text. The screen closes when the server
 * reports success.
 */
package com.belvenor.jobsinusa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.dispatch.ActionDispatcher;

import config.Constant;

import g.q_2;

import handlers.SendEmailRequestListener;

import models.Job;

import network.NetworkUtils;

import s1.p_2;

/**
 * One of the provider's jobs, edited and saved on the server.
 */
public class EditJobActivity extends q_2 {
    public EditText titleField, descriptionField;
    public View progressBar, saveButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_job);
        // Requires a Job under "job", as JobListFragment puts it. Without one, job is null and
        // reading its fields throws.
        Job job = (Job) getIntent().getSerializableExtra("job");
        titleField = findViewById(R.id.edt_title);
        descriptionField = findViewById(R.id.edt_description);
        progressBar = findViewById(R.id.progress);
        saveButton = findViewById(R.id.button_save);
        titleField.setText(job.title);
        descriptionField.setText(job.description);
        saveButton.setOnClickListener(view -> {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
                return;
            }
            p_2 request = p_2.h(Constant.EDIT_JOB_URL);
            request.a = "POST";
            request.b = 120_000;
            // The id comes from the job captured at creation, not from the fields, so only the
            // title and description can change.
            request.g("job_id", job.id);
            request.g("title", titleField.getText().toString());
            request.g("description", descriptionField.getText().toString());
            request.j = new ActionDispatcher(23, this);
            request.g = response -> SendEmailRequestListener.finishOnSuccess(this, response);
            request.i();
        });
    }
}
