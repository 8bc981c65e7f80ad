/*
 * Holds one job posting parsed from the server's JSON. list walks the data array through from, and
 * toString gives the two-line row that JobAdapter shows.
 */
package models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Job implements Serializable {
    public String id, title, company, city, description, email;

    public static Job from(JSONObject json) {
        Job job = new Job();
        // optString returns an empty string for an absent key, so a missing field leaves "" rather
        // than null.
        job.id = json.optString("id");
        job.title = json.optString("title");
        job.company = json.optString("company");
        job.city = json.optString("city");
        job.description = json.optString("description");
        job.email = json.optString("email");
        return job;
    }

    // The jobs in the "data" array of a server answer.
    public static List<Job> list(String response) throws JSONException {
        JSONArray data = new JSONObject(response).getJSONArray("data");
        List<Job> jobs = new ArrayList<>();
        for (int index = 0; index < data.length(); index++) {
            // An element that is not an object throws JSONException, so the whole list is lost,
            // not just that job.
            jobs.add(from(data.getJSONObject(index)));
        }
        return jobs;
    }

    @Override
    public String toString() {
        return title + "\n" + company + ", " + city;
    }
}
