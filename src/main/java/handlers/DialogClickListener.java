/*
 * A dialog click handler that passes the activity's ungrantedPermissions, as an array, and request
 * code 101 to e_2.d. The type and the pressed button are not consulted.
 */
package handlers;

import android.content.DialogInterface;

import c0.e_2;

import com.belvenor.jobsinusa.SendEmail;

/**
 * The permission rationale's OK (0): asks for the permissions again.
 */
public class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final SendEmail activity;

    public DialogClickListener(int type, SendEmail activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        e_2.d(activity, (String[]) activity.ungrantedPermissions.toArray(new String[0]), 101);
    }
}
