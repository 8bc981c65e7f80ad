/*
 * Shows the privacy text in a single TextView built in code, with no layout resource.
 */
package com.belvenor.jobsinusa;

import android.os.Bundle;
import android.widget.TextView;

import g.q_2;

public class PrivacyActivity extends q_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView privacy = new TextView(this);
        privacy.setText(R.string.privacy_text);
        setContentView(privacy);
    }
}
