/*
 * Home screen with two buttons: one opens MainActivity for the latest jobs, the other opens
 * SearchAdvancedActivity. Each tap starts a new activity on top of home, which stays in the back
 * stack.
 */
package com.belvenor.jobsinusa;

import android.content.Intent;
import android.os.Bundle;

import g.q_2;

/**
 * Home: leads to the latest jobs and to the advanced search.
 */
public class HomeActivity extends q_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.button_latest_jobs).setOnClickListener(view -> startActivity(new Intent(this, MainActivity.class)));
        findViewById(R.id.button_advanced_search).setOnClickListener(view -> startActivity(new Intent(this, SearchAdvancedActivity.class)));
    }
}
