/*
 * Displays a Job received as a serializable "job" extra, with company and city joined on one line.
 * The apply button starts SendEmail with the job's id, the provider's e-mail as recipient and the
 * title as subject.
 */
package com.belvenor.jobsinusa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import g.q_2;

import models.Job;

/**
 * One job; its apply button leads to the e-mail to the job's provider.
 */
public class JobDetailsActivity extends q_2 {

    /**
     * Keeps the "job" extra key in one place for callers such as SearchActivity.openJobDetails.
     */
    public static void open(Context context, Job job) {
        context.startActivity(new Intent(context, JobDetailsActivity.class).putExtra("job", job));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_details);
        Job job = (Job) getIntent().getSerializableExtra("job");
        ((TextView) findViewById(R.id.txt_title)).setText(job.title);
        ((TextView) findViewById(R.id.txt_company)).setText(job.company + ", " + job.city);
        ((TextView) findViewById(R.id.txt_description)).setText(job.description);
        findViewById(R.id.button_apply).setOnClickListener(view -> startActivity(new Intent(this, SendEmail.class)
                .putExtra("job_id", job.id).putExtra("to_email", job.email).putExtra("subject", job.title)));
    }
}
