/*
 * Registered as lifecycle callbacks, it keeps SdkManager's current activity and class in step with
 * the resumed activity. It also hands each created activity's intent to SdkManager.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps SdkManager told which activity is in front, for all of the app's activities.
 */
class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityResumed(Activity activity) {
        SdkManager.getInstance().setCurrentActivity(activity);
        // The class is kept in a static field as well.
        SdkManager.currentActivityClass = activity.getClass();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only if the paused activity is still the stored one, so it never wipes a
        // different activity set by a later resume.
        if (SdkManager.getInstance().getCurrentActivity() == activity) {
            SdkManager.getInstance().setCurrentActivity(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Runs for every activity created, with that activity's launching intent.
        SdkManager.getInstance().handleIntent(activity.getIntent(), activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
