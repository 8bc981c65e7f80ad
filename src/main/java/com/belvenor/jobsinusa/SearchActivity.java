/*
 * Lists search results. On open it requests the search URL with the query and city_id extras, and
 * the answer goes to an AdapterHolder that also backs the ListView. A tapped row's Job goes to an
 * ActionDispatcher. The j_2 step later dismisses progressDialog and then calls interstitialAd.c
 * when an ad is held, or openJobDetails otherwise.
 */
package com.belvenor.jobsinusa;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import app.dispatch.ActionDispatcher;

import config.Constant;

import g.q_2;

import list.AdapterHolder;
import list.JobAdapter;

import models.Job;

import network.NetworkUtils;

import s1.p_2;

/**
 * The jobs matching the advanced search's query and city.
 */
public class SearchActivity extends q_2 {
    public g4.a_2 interstitialAd;
    public ProgressDialog progressDialog;
    public AdapterHolder results;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        progressDialog = new ProgressDialog(this);
        results = new AdapterHolder(JobAdapter.create(this));
        ListView list = findViewById(R.id.list_jobs);
        list.setAdapter(results.adapter);
        ActionDispatcher jobClick = new ActionDispatcher(24, this);
        // The Job is taken from the adapter's own list by position, so it matches the row drawn.
        list.setOnItemClickListener((parent, view, position, id) -> jobClick.p(view, results.adapter.jobs.get(position)));

        if (NetworkUtils.isNetworkAvailable(this)) {
            p_2 request = p_2.h(Constant.SEARCH_URL);
            request.g("query", getIntent().getStringExtra("query"));
            request.g("city_id", getIntent().getStringExtra("city_id"));
            request.g = results;
            request.i();
        } else {
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Public so the delayed j_2 step can open the job when no interstitial is held.
     */
    public void openJobDetails(Job job) {
        JobDetailsActivity.open(this, job);
    }
}
