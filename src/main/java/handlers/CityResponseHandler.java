/*
 * Parses an answer whose "data" array holds objects with "id" and "name", using the static read,
 * which AddJobActivity also uses. It then sets the advanced search's city spinner to the collected
 * names.
 */
package handlers;

import android.util.Log;
import android.widget.ArrayAdapter;

import com.belvenor.jobsinusa.SearchAdvancedActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v9.c_2;

/**
 * Fills the advanced search's city spinner from the city list answer.
 */
public class CityResponseHandler extends c_2 {
    public final SearchAdvancedActivity activity;

    public CityResponseHandler(SearchAdvancedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String response) {
        try {
            read(response, activity.cityList, activity.resultList);
        } catch (JSONException e) {
            // A bad answer is logged, and the spinner below is still set with whatever names were
            // added.
            Log.e("CityResponseHandler", "Bad city list: " + response, e);
        }
        activity.citySpinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, activity.resultList));
    }

    // The ids and names of a server list (cities or countries).
    public static void read(String response, List ids, List names) throws JSONException {
        // Appends without clearing the lists. For example, data with two cities adds two ids and
        // two names, in order, after any entries already present.
        JSONArray data = new JSONObject(response).getJSONArray("data");
        for (int index = 0; index < data.length(); index++) {
            ids.add(data.getJSONObject(index).getString("id"));
            names.add(data.getJSONObject(index).getString("name"));
        }
    }
}
