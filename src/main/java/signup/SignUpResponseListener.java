/*
 * Implements d_2 for the registration request: onStart shows the activity's progress dialog, d
 * dismisses it, and o shows the generic connection message.
 */
package signup;

import android.widget.Toast;

import com.belvenor.jobsinusa.R;
import com.belvenor.jobsinusa.SignUpActivity;

import gd.d_2;

import java.io.IOException;

/**
 * Shows the sign-up screen's progress while the registration is sent.
 */
public class SignUpResponseListener implements d_2 {
    public final SignUpActivity activity;

    public SignUpResponseListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.show();
    }

    @Override
    public void d() {
        activity.progressDialog.dismiss();
    }

    @Override
    public void o(IOException error) {
        // o does not dismiss the progress dialog itself.
        Toast.makeText(activity, activity.getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
    }
}
