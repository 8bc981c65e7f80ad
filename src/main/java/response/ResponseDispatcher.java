/*
 * Implements d_2's three callbacks but acts only when type is 28, treating target as a SendEmail
 * activity; for any other type each callback does nothing.
 */
package response;

import android.widget.Toast;

import com.belvenor.jobsinusa.R;
import com.belvenor.jobsinusa.SendEmail;

import gd.d_2;

import java.io.IOException;

/**
 * Request start/finish hooks; 28 shows the send-email screen's progress while its mail is sent.
 */
public class ResponseDispatcher implements d_2 {
    public final int type;
    public final Object target;

    public ResponseDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onStart() {
        if (type == 28) {
            // A type-28 dispatcher whose target is not a SendEmail fails here with
            // ClassCastException.
            SendEmail activity = (SendEmail) target;
            activity.progressDialog.setMessage("Sending...");
            activity.progressDialog.show();
        }
    }

    @Override
    public void d() {
        if (type == 28) {
            ((SendEmail) target).progressDialog.dismiss();
        }
    }

    @Override
    public void o(IOException error) {
        if (type == 28) {
            SendEmail activity = (SendEmail) target;
            // The IOException's details are not shown; the user sees the generic connection
            // message.
            Toast.makeText(activity, activity.getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
        }
    }
}
