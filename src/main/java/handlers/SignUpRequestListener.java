/*
 * Handles sign-up server answers by the type fixed at construction. Type 0 hands the raw response
 * to CityResponseHandler to fill the activity's cities and cityNames; any other type shows the
 * server's msg and returns to sign in when success is "1".
 */
package handlers;

import android.content.Intent;
import android.widget.Toast;

import com.belvenor.jobsinusa.R;
import com.belvenor.jobsinusa.SignInActivity;
import com.belvenor.jobsinusa.SignUpActivity;

import gd.c_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-up answers: 0 the country list, 1 the registration.
 */
public class SignUpRequestListener implements c_2 {
    public final SignUpActivity activity;
    public final int type;

    public SignUpRequestListener(SignUpActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void a(String response) {
        try {
            // Parsing runs first for every type, so a body that is not a JSON object ends in the
            // connection toast even for the country list.
            JSONObject answer = new JSONObject(response);
            if (type == 0) {
                CityResponseHandler.read(response, activity.cities, activity.cityNames);
                return;
            }
            // The server's message is shown for failures and successes alike.
            Toast.makeText(activity, answer.getString("msg"), Toast.LENGTH_LONG).show();
            if ("1".equals(answer.getString("success"))) {
                activity.startActivity(new Intent(activity, SignInActivity.class));
                activity.finish();
            }
        } catch (JSONException e) {
            Toast.makeText(activity, activity.getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
        }
    }
}
