package handlers;

import android.util.Log;
import android.widget.ArrayAdapter;

import com.belvenor.jobsinusa.SearchAdvancedActivity;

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
            JSONArray cities = new JSONObject(response).getJSONArray("data");
            for (int index = 0; index < cities.length(); index++) {
                activity.cityList.add(cities.getJSONObject(index).getString("id"));
                activity.resultList.add(cities.getJSONObject(index).getString("name"));
            }
        } catch (JSONException e) {
            Log.e("CityResponseHandler", "Bad city list: " + response, e);
        }
        activity.citySpinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, activity.resultList));
    }
}
