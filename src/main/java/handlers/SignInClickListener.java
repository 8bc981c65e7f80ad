/*
 * Serves both as the click listener for each sign-in button, chosen by type, and as the answer
 * callback for the forgot-password request, where it sets itself as request.g. Types 0 to 3 map to
 * the cases below, and any other type does nothing.
 */
package handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belvenor.jobsinusa.R;
import com.belvenor.jobsinusa.SignInActivity;
import com.belvenor.jobsinusa.SignUpActivity;

import config.Constant;

import gd.c_2;

import network.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

import s1.p_2;

/**
 * Sign-in screen clicks: 0 log in, 1 sign up, 2 skip, 3 forgot password (the server mails a new one).
 */
public class SignInClickListener implements View.OnClickListener, c_2 {
    public final SignInActivity activity;
    public final int type;

    public SignInClickListener(SignInActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                activity.permissionHelper.validate();
                break;
            case 1:
                activity.startActivity(new Intent(activity, SignUpActivity.class));
                break;
            case 2:
                activity.openMainScreen();
                break;
            case 3:
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    p_2 request = p_2.h(Constant.FORGOT_PASSWORD_URL);
                    // The e-mail is taken from the sign-in field as typed, even if empty, and the
                    // server's msg reports the outcome.
                    request.g("user_email", activity.emailField.getText().toString());
                    request.g = this;
                    request.i();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * In this class only case 3 registers this callback. Each answer shows its msg as a toast, or
     * the connection message when it is not JSON with a msg.
     */
    @Override
    public void a(String response) {
        try {
            Toast.makeText(activity, new JSONObject(response).getString("msg"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            Toast.makeText(activity, activity.getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
        }
    }
}
