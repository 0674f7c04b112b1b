// Stand-in for the Intercom Android SDK's client (io.intercom.android.sdk, not served): no messenger and no conversations.
package io.intercom.android.sdk;

import android.app.Application;

public class Intercom {

    private static Intercom client;

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (client == null) {
            client = new Intercom();
        }
    }

    public static synchronized Intercom client() {
        if (client == null) {
            throw new IllegalStateException("Please call Intercom.initialize() before requesting the client.");
        }
        return client;
    }

    public int getUnreadConversationCount() {
        return 0;
    }

    public void displayMessenger() {
    }
}
