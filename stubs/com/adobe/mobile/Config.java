// Stand-in for Adobe Mobile Services SDK 4.x Config (com.adobe.mobile): keeps the context, the debug-logging flag, the notification icon and the lifecycle collection the app asks for.
package com.adobe.mobile;

import android.app.Activity;
import android.content.Context;

public final class Config {

    private static Context context;
    private static Boolean debugLogging = false;
    private static int smallIconResourceId;
    private static int lifecycleCollections;
    private static Activity lifecycleActivity;

    private Config() {
    }

    public static synchronized void setContext(Context newContext) {
        context = newContext == null ? null : newContext.getApplicationContext();
    }

    public static synchronized void setDebugLogging(Boolean enabled) {
        debugLogging = enabled;
    }

    public static synchronized void setSmallIconResourceId(int resourceId) {
        smallIconResourceId = resourceId;
    }

    public static synchronized void collectLifecycleData() {
        lifecycleCollections++;
    }

    public static synchronized void collectLifecycleData(Activity activity) {
        lifecycleActivity = activity;
        lifecycleCollections++;
    }
}
