/*
 * Runs a login request off the main thread and acts on its JSON answer on the main thread.
 * onPreExecute shows the activity's progress dialog, doInBackground returns the body from p_2.load
 * for the first URL, and onPostExecute dismisses the dialog, then either shows an error toast or
 * copies the user fields into the activity, saves them through the app and replaces sign-in with
 * the main screen.
 */
package handlers;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.belvenor.jobsinusa.R;
import com.belvenor.jobsinusa.SignInActivity;

import gd.b_2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import s1.p_2;

/**
 * Sends the login request; a signed-in user's main screen opens, a refusal shows the server's message.
 */
public class SignInTask extends AsyncTask<String, Void, String> {
    public final SignInActivity activity;

    public SignInTask(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.show();
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            // Only urls[0] is read, so execute must be given at least one URL.
            return p_2.load(urls[0], "GET", new b_2(), 120_000);
        } catch (IOException e) {
            // Null is how onPostExecute tells a network failure apart; it then shows the
            // connection message instead of parsing.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String response) {
        activity.progressDialog.dismiss();
        if (response == null) {
            Toast.makeText(activity, activity.getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject answer = new JSONObject(response);
            // A missing success, msg or user key throws JSONException and ends in the generic
            // connection toast.
            if (!"1".equals(answer.getString("success"))) {
                Toast.makeText(activity, answer.getString("msg"), Toast.LENGTH_LONG).show();
                return;
            }
            // All four fields are read before saveLogin and the intent, so a missing key stops the
            // flow before anything is saved or any screen starts.
            JSONObject user = answer.getJSONObject("user");
            activity.userId = user.getString("user_id");
            activity.userType = user.getString("user_type");
            activity.userEmail = user.getString("user_email");
            activity.userName = user.getString("user_name");
            activity.app.saveLogin(user);
            Intent intent = new Intent(activity, activity.app.mainScreen());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            // Finishing removes the sign-in screen, so back does not return to it from the main
            // screen.
            activity.finish();
        } catch (JSONException e) {
            Toast.makeText(activity, activity.getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
        }
    }
}
