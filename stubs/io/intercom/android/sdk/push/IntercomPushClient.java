// Stand-in for the Intercom Android SDK's push client (io.intercom.android.sdk, not served): recognises Intercom pushes and shows nothing.
package io.intercom.android.sdk.push;

import android.app.Application;

import java.util.Map;

public class IntercomPushClient {

    public boolean isIntercomPush(Map<String, String> message) {
        return "intercom_sdk".equals(message.get("receiver"));
    }

    public void handlePush(Application application, Map<String, String> message) {
    }
}
