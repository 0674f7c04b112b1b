// Stand-in for Adobe Mobile Services SDK 4.x Analytics (com.adobe.mobile; the SDK is not served by the reachable registry): keeps the tracked states and actions, the install referrer and a tracking id in memory; nothing is sent anywhere.
package com.adobe.mobile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Analytics {

    /** One tracked state or action: its name and context data. */
    private static final class Hit {
        final String name;
        final boolean isAction;
        final Map<String, Object> contextData;

        Hit(String name, boolean isAction, Map<String, Object> contextData) {
            this.name = name;
            this.isAction = isAction;
            this.contextData = contextData == null ? new HashMap<>() : new HashMap<>(contextData);
        }
    }

    private static final List<Hit> hits = new ArrayList<>();
    private static String installReferrer;
    private static String trackingIdentifier;

    private Analytics() {
    }

    public static synchronized void processGooglePlayInstallReferrerUrl(String referrerUrl) {
        installReferrer = referrerUrl;
    }

    public static synchronized void trackState(String state, Map<String, Object> contextData) {
        hits.add(new Hit(state, false, contextData));
    }

    public static synchronized void trackAction(String action, Map<String, Object> contextData) {
        hits.add(new Hit(action, true, contextData));
    }

    /** The visitor's tracking id, made once per process. */
    public static synchronized String getTrackingIdentifier() {
        if (trackingIdentifier == null) {
            trackingIdentifier = UUID.randomUUID().toString();
        }
        return trackingIdentifier;
    }
}
