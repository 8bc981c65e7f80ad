// Stand-in for Material's NavigationView: one row per item of its menu, reporting the picked item.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import q9.j_2;

public class NavigationView extends LinearLayout {
    public Menu menu;
    public j_2 listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void inflateMenu(int menuRes) {
        menu = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(menuRes, menu);
        for (int index = 0; index < menu.size(); index++) {
            android.view.MenuItem item = menu.getItem(index);
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setPadding(32, 24, 32, 24);
            // A click before any listener is set throws here, where Material's NavigationView
            // ignores the click.
            row.setOnClickListener(view -> listener.e(item));
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(j_2 listener) {
        this.listener = listener;
    }
}
