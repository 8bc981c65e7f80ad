/*
 * Shows the stored user name, e-mail and role in one TextView, read once at creation. A user type
 * of "2" reads as job provider, anything else as job seeker.
 */
package com.belvenor.jobsinusa;

import android.os.Bundle;
import android.widget.TextView;

import g.q_2;

/**
 * The signed-in user's details.
 */
public class ProfileActivity extends q_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication app = MyApplication.getInstance();
        TextView details = new TextView(this);
        details.setText(app.getUserName() + "\n" + app.getUserEmail() + "\n"
                + getString("2".equals(app.getUserType()) ? R.string.job_provider : R.string.job_seeker));
        setContentView(details);
    }
}
