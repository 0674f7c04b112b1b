/*
 * Handles push broadcasts by passing each intent and context to a freshly created
 * GcmMessageHandler, and skips all work while the static SdkManager.ignoreGcmBroadcasts flag is
 * true.
 */
package com.melvarel.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SMBackgroundGcmBroadcastReceiver extends BroadcastReceiver {
    GcmMessageHandler createPushHandler() {
        return new GcmMessageHandler();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(!SdkManager.ignoreGcmBroadcasts) {
            GcmMessageHandler pushHandler = createPushHandler();
            pushHandler.handleMessage(intent, context);
        }
    }
}
