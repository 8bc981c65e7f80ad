/*
 * Shows the about text in a single TextView built in code, with no layout resource.
 */
package com.belvenor.jobsinusa;

import android.os.Bundle;
import android.widget.TextView;

import g.q_2;

public class AboutUsActivity extends q_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView about = new TextView(this);
        about.setText(R.string.about_text);
        setContentView(about);
    }
}
