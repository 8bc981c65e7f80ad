/*
 * Routes the sign-up screen's clicks by the type fixed at construction, and also acts as the
 * country dialog's item listener. Type 2 passes this same instance to the picker, so the later
 * dialog click writes back the chosen entry by index from the activity's cities and cityNames
 * lists.
 */
package handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.belvenor.jobsinusa.SignInActivity;
import com.belvenor.jobsinusa.SignUpActivity;

import ne.c_2;

/**
 * Sign-up screen clicks: 0 sign up, 1 back to sign in, 2 pick the country.
 */
public class SignUpClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final SignUpActivity activity;
    public final int type;

    public SignUpClickListener(SignUpActivity activity, int type) {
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
                activity.startActivity(new Intent(activity, SignInActivity.class));
                activity.finish();
                break;
            case 2:
                // A new picker is built on every click and stored on the activity, replacing any
                // earlier one.
                activity.cityPicker = new c_2(activity, "Select country", activity.cityNames, this);
                activity.cityPicker.b();
                break;
        }
    }

    // A country picked in the picker.
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The same index reads both lists, so cities and cityNames must keep the same length and
        // order.
        activity.countryId = (String) activity.cities.get(which);
        activity.countryNameView.setText((String) activity.cityNames.get(which));
    }
}
