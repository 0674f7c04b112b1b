// Stand-in for the Adobe Experience Platform Mobile SDK core (com.adobe.marketing.mobile, used as a stand-in here): keeps the
// configuration and privacy state and drops hits while the user has not opted in; no Adobe server is called.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.Map;

public class MobileCore {

    private static Application application;
    private static String appId;
    private static LoggingMode logLevel = LoggingMode.ERROR;
    private static MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;
    private static int smallIconResourceId = -1;

    public static synchronized void setApplication(Application app) {
        application = app;
    }

    public static synchronized Application getApplication() {
        return application;
    }

    public static synchronized void configureWithAppID(String id) {
        appId = id;
    }

    public static synchronized void setSmallIconResourceID(int resourceID) {
        smallIconResourceId = resourceID;
    }

    public static synchronized void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    public static synchronized LoggingMode getLogLevel() {
        return logLevel;
    }

    public static synchronized void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
    }

    public static synchronized void getPrivacyStatus(AdobeCallback<MobilePrivacyStatus> callback) {
        callback.call(privacyStatus);
    }

    public static void start(AdobeCallback<?> callback) {
        if (callback != null) callback.call(null);
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
        // Lifecycle metrics would be sent with the next hit; the stand-in sends none.
    }

    public static void lifecyclePause() {
        // See lifecycleStart.
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        // Hits would go to Adobe only once started and opted in; the stand-in has no server to send them to.
    }

    public static void trackState(String state, Map<String, String> contextData) {
        // Hits would go to Adobe only once started and opted in; the stand-in has no server to send them to.
    }
}
