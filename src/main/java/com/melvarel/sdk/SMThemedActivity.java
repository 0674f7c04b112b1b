package com.melvarel.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Base of the SDK's message screens: themed, with the message read from the intent extras, its
 * title in the action bar and its buttons in the options menu. A button that asks for text or a
 * picture opens SMResponseActivity; any other button is answered by the tap and closes the screen.
 */
public class SMThemedActivity extends SMBaseActivity {
    private static final int BUTTON_ITEM_BASE = 0x5300;

    ContentInfo message;
    Menu optionsMenu;
    int iconColor = Color.WHITE;
    int disabledIconColor = Color.GRAY;

    void createWithLayout(Bundle savedInstanceState, int layout) {
        setTheme(Styles.Theme_SMTheme);
        super.onCreate(savedInstanceState);
        message = ContentInfo.from(getIntent().getExtras());
        setContentView(layout);
        setupLayout();
    }

    void setupLayout() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (message != null && message.title != null) {
                getSupportActionBar().setTitle(message.title);
            }
        }
    }

    void updateConfiguration(Configuration config) {
        super.onConfigurationChanged(config);
    }

    boolean inflateMenu(Menu menu, int menuRes) {
        getMenuInflater().inflate(menuRes, menu);
        optionsMenu = menu;
        if (message != null && message.buttons != null) {
            for (int i = 0; i < message.buttons.length; i++) {
                menu.add(Menu.NONE, BUTTON_ITEM_BASE + i, Menu.NONE, message.buttons[i].label);
            }
        }
        return true;
    }

    void handleMenuItem(int itemId) {
        int index = itemId - BUTTON_ITEM_BASE;
        if (message == null || message.buttons == null || index < 0 || index >= message.buttons.length) {
            return;
        }
        ResponseButton button = message.buttons[index];
        if (button.action >= 8 && button.action <= 10) {
            startActivity(new Intent(this, SMResponseActivity.class).putExtras(getIntent())
                    .putExtra("NotificationButtonID", button.id));
        } else {
            ResponseMessage answer = new ResponseMessage(button.id, message.id, message.logicalType, message.data, button.data, null, button.label);
            new EventQueue(this).enqueue(answer);
            finish();
        }
    }

    boolean handleOptionsItem(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
