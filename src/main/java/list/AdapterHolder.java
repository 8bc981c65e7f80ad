/*
 * Receives a job-list response, replaces the adapter's jobs with the parsed list, and posts an f_2
 * built from 26 and this holder to the main looper.
 */
package list;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.belvenor.jobsinusa.R;
import com.facebook.ads.f_2;

import gd.c_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes a list of jobs from the server into its adapter; the list refreshes on the next main-loop turn.
 */
public class AdapterHolder implements c_2 {
    public final JobAdapter adapter;
    public JSONObject answer = new JSONObject();

    public AdapterHolder(JobAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(String response) {
        try {
            // The list is cleared only after the body parses, so an unparsable body keeps the old
            // jobs; a body without data clears them and then throws, leaving the list empty.
            answer = new JSONObject(response);
            adapter.jobs.clear();
            adapter.jobs.addAll(models.Job.list(response));
        } catch (JSONException e) {
            Log.e("AdapterHolder", "Bad answer: " + response, e);
        }
        // The list is empty when the response had no jobs, or when a failure came before any jobs
        // were loaded.
        if (adapter.jobs.isEmpty()) {
            Toast.makeText(adapter.getContext(), R.string.no_jobs, Toast.LENGTH_SHORT).show();
        }
        new Handler(Looper.getMainLooper()).post(new f_2(26, this));
    }
}
