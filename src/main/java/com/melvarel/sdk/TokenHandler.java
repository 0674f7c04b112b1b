/*
 * Registers a push token only when it changed. Null and empty tokens are dropped, and so is a
 * token already registered. Any other token is stored as pending in SdkManager's preferences, and
 * a send is then requested.
 */
package com.melvarel.sdk;

import android.content.Context;

/**
 * Keeps the device's push token and has it registered with the SDK server when it changed.
 */
class TokenHandler {
    private final Context context;

    TokenHandler(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    void saveToken(String token) {
        if (token == null || token.isEmpty()) {
            return;
        }
        SdkManager sdk = SdkManager.getInstance();
        if (sdk.getContext() == null) {
            sdk.initialize(context);
        }
        // A token equal to the one stored under RegisteredToken leaves nothing to send. When
        // nothing is stored there yet, any token goes on.
        if (token.equals(sdk.prefs().getString("RegisteredToken", null))) {
            Logger.debug("SM_SDK", "Push token unchanged");
            return;
        }
        sdk.prefs().edit().putString("PendingToken", token).apply();
        sdk.sendPendingRequest(null);
    }
}
