/*
 * Lets a job provider add a job. On open it fetches the city list for the country id stored under
 * "isCountryId" and fills cityIds and the spinner's names from it, in the same order. On save it
 * sends the title, the description, the user id and the id of the picked city. Because both lists
 * are filled in step, a spinner position indexes its city id.
 */
package com.belvenor.jobsinusa;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import app.dispatch.ActionDispatcher;

import config.Constant;

import g.q_2;

import handlers.CityResponseHandler;
import handlers.SendEmailRequestListener;

import java.util.ArrayList;
import java.util.List;

import network.NetworkUtils;

import org.json.JSONException;

import s1.p_2;

import utils.AppUtils;

/**
 * A new job of the provider's company, in one of the cities of the provider's country.
 */
public class AddJobActivity extends q_2 {
    public EditText titleField, descriptionField;
    public Spinner citySpinner;
    public Button saveButton;
    public ProgressBar progressBar;
    /**
     * Holds the city ids in spinner order; it stays empty until the city answer arrives.
     */
    public final List<String> cityIds = new ArrayList<>();

    public static void setLoading(AddJobActivity activity, boolean loading) {
        activity.progressBar.setVisibility(loading ? 0 : 8);
        activity.saveButton.setEnabled(!loading);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_job);
        titleField = findViewById(R.id.edt_title);
        descriptionField = findViewById(R.id.edt_description);
        citySpinner = findViewById(R.id.spCity);
        saveButton = findViewById(R.id.button_save);
        progressBar = findViewById(R.id.progress);

        p_2 cities = p_2.h(Constant.CITY_LIST_URL + AppUtils.getPreference("isCountryId"));
        cities.g = response -> {
            List<String> names = new ArrayList<>();
            try {
                CityResponseHandler.read(response, cityIds, names);
            } catch (JSONException e) {
                Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
            }
            citySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        };
        cities.i();

        saveButton.setOnClickListener(view -> {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
                return;
            }
            int city = citySpinner.getSelectedItemPosition();
            p_2 request = p_2.h(Constant.ADD_JOB_URL);
            request.a = "POST";
            request.b = 120_000;
            request.g("user_id", MyApplication.getInstance().getAppUserId());
            request.g("title", titleField.getText().toString());
            request.g("description", descriptionField.getText().toString());
            // If nothing is picked (position -1) or the cities have not loaded, an empty city_id
            // is sent instead. For example, position 2 with three ids sends cityIds.get(2).
            request.g("city_id", city >= 0 && city < cityIds.size() ? cityIds.get(city) : "");
            request.j = new ActionDispatcher(22, this);
            request.g = response -> SendEmailRequestListener.finishOnSuccess(this, response);
            request.i();
        });
    }
}
