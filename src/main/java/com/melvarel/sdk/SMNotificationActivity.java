package com.melvarel.sdk;

import android.os.Bundle;
import android.view.Menu;

public class SMNotificationActivity extends SMBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate, because the views are built with the theme
        // active at that point.
        setTheme(Styles.Theme_SMTheme);
        super.onCreate(savedInstanceState);
        // This layout replaces the base layout set in SMBaseActivity.onCreate.
        setContentView(Layouts.activity_notification);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(Menus.menu_notification, menu);
        return true;
    }
}
