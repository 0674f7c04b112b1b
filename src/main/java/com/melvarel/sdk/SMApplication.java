/*
 * Application subclass that, at process start, registers an activity lifecycle tracker and then
 * initializes the shared SdkManager singleton with this application.
 */
package com.melvarel.sdk;

import android.app.Application;

public class SMApplication extends Application {

    ActivityLifecycleTracker createActivityCallbacks() {
        return new ActivityLifecycleTracker();
    }

    SdkManager getSdk() {
        return SdkManager.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(createActivityCallbacks());
        getSdk().initialize(this);
    }

}
