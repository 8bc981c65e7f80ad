package com.belvenor.jobsinusa;

import android.os.Bundle;

import g.q_2;

import tabs.TabsFragment;

/**
 * A job seeker's main screen: the tabs of latest jobs and search.
 */
public class MainActivity extends q_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.container, new TabsFragment()).commit();
        }
    }
}
