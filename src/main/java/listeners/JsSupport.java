/*
 * Handles a dialog button by the type fixed at construction. Every click dismisses the dialog
 * first, and which is not read, so any button of the dialog runs the same action.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.belvenor.jobsinusa.MyApplication;
import com.belvenor.jobsinusa.SignInActivity;

/**
 * The logout dialog's answers: 1 signs out and opens sign in, 0 only closes the dialog.
 */
public class JsSupport implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int type;

    public JsSupport(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (type == 1) {
            MyApplication.getInstance().logout();
            Intent intent = new Intent(activity, SignInActivity.class);
            // NEW_TASK with CLEAR_TASK drops every activity in the task before sign-in starts, so
            // back cannot reach a signed-in screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
