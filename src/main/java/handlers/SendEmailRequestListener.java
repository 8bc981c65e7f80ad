package handlers;

import android.app.Activity;
import android.widget.Toast;

import com.belvenor.jobsinusa.R;
import com.belvenor.jobsinusa.SendEmail;

import gd.c_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The send-email answer: the server's message; the screen closes once the mail is sent.
 */
public class SendEmailRequestListener implements c_2 {
    public final int type;
    public final SendEmail activity;

    public SendEmailRequestListener(int type, SendEmail activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void a(String response) {
        finishOnSuccess(activity, response);
    }

    // Shows the server's message; the screen closes once the server has done what it was asked.
    public static void finishOnSuccess(Activity activity, String response) {
        try {
            JSONObject answer = new JSONObject(response);
            Toast.makeText(activity, answer.getString("msg"), Toast.LENGTH_LONG).show();
            if ("1".equals(answer.getString("success"))) {
                activity.finish();
            }
        } catch (JSONException e) {
            Toast.makeText(activity, activity.getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
        }
    }
}
