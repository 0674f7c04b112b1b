/*
 * Asks the system ConnectivityManager whether the active network is connected.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Tells whether the device has a connected network.
 */
class ConnectivityChecker {
    private final Context context;

    ConnectivityChecker(Context context) {
        this.context = context;
    }

    static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service, it reports no connection.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network also counts as disconnected.
        return info != null && info.isConnected();
    }
}
