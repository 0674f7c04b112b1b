/*
 * Broadcast receiver, registered by the base activity, that retries outstanding SDK work when the
 * network returns. It acts only when the SDK has set connectivityPending and the checker reports a
 * connection. The static SdkManager.retryOnConnectivity flag chooses between resending pending
 * events through an EventQueue and asking SdkManager to send its pending request. The checker and
 * queue are built lazily from the constructor's context and reused across broadcasts.
 */
package com.melvarel.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class SMForegroundGcmBroadcastReceiver extends BroadcastReceiver {
    private final Context context;

    private ConnectivityChecker networkChecker;
    private EventQueue eventQueue;

    public SMForegroundGcmBroadcastReceiver(Context context) {
        this.context = context;
    }

    ConnectivityChecker getNetworkChecker() {
        if (this.networkChecker == null) {
            this.networkChecker = new ConnectivityChecker(context);
        }

        return this.networkChecker;
    }

    public IntentFilter createIntentFilter() {
        IntentFilter intentFilter = new IntentFilter("com.google.android.c2dm.intent.RECEIVE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addCategory(context.getPackageName());

        return intentFilter;
    }

    SdkManager getSdk() {
        return SdkManager.getInstance();
    }

    EventQueue getEventQueue() {
        if (this.eventQueue == null) {
            this.eventQueue = new EventQueue(context);;
        }

        return this.eventQueue;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // A null action maps to 0 and matches no case. A matching case is then confirmed with
        // equals, so only the connectivity-change action reaches the retry logic.
        switch (action != null ? action.hashCode() : 0) {
            case -1172645946: {
                if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    SdkManager sdk = getSdk();

                    if (sdk.connectivityPending && getNetworkChecker().isConnected()) {
                        // The flag is cleared before retrying, so later connectivity broadcasts do
                        // nothing until connectivityPending is set again.
                        sdk.connectivityPending = false;
                        if(SdkManager.retryOnConnectivity) {
                            Logger.info("SM_SDK", "Connectivity is back => will check and retry sending events");
                            getEventQueue().resendPendingEvents();
                        }
                        else{
                            sdk.sendPendingRequest(null);
                        }
                    }
                }
            }
        }
    }
}
