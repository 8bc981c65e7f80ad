/*
 * Main screen for job providers. It has a toolbar whose navigation icon opens the drawer, and a
 * NavigationView whose menu selections go to an ActionDispatcher. It also builds an m0_2 from the
 * fragment manager and the container id.
 */
package com.belvenor.jobsinusa;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.m0_2;

import app.dispatch.ActionDispatcher;

import com.google.android.material.navigation.NavigationView;

import g.q_2;

/**
 * A job provider's main screen: a toolbar, the drawer menu, and the provider's job list.
 */
public class JobProviderMainActivity extends q_2 {
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public m0_2 fragmentManager;
    public NavigationView navigationView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_provider_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationOnClickListener(view -> drawerLayout.open(navigationView));
        fragmentManager = new m0_2(getFragmentManager(), R.id.container);

        ActionDispatcher menuListener = new ActionDispatcher(25, this);
        navigationView.inflateMenu(R.menu.drawer_menu);
        navigationView.setNavigationItemSelectedListener(menuListener);
        // Calls the listener by hand with the job menu item, so it gets that item before any tap.
        // The menu must be inflated first, or findItem has nothing to find.
        menuListener.e(navigationView.menu.findItem(R.id.menu_go_job));
    }
}
