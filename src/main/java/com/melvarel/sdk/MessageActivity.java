package com.melvarel.sdk;

import android.view.Menu;

/**
 * Base of the message screens that keep their own menu resource (the map).
 */
public class MessageActivity extends SMThemedActivity {
    boolean createMenu(Menu menu, int menuRes) {
        return inflateMenu(menu, menuRes);
    }

    void handleMenuAction(int itemId) {
        handleMenuItem(itemId);
    }
}
