/*
 * Keeps the holder pointed at the library's current activity: the resume callback sets it and the
 * destroy callback clears it, while the other lifecycle callbacks do nothing; activities that are
 * not GCCoreBaseActivity are ignored throughout.
 */
package co.solmetro.android.ui.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import co.solmetro.android.arch.GCCoreBaseActivity;

import shared.android.core.activity.holder.ActivityHolder;

/**
 * Reports the library's activities to the holder: a resumed one is in front until it is destroyed
 * or another one resumes.
 */
public class ActivityHolderCallbacks implements Application.ActivityLifecycleCallbacks {

    private final ActivityHolder<GCCoreBaseActivity> activityHolder;

    public ActivityHolderCallbacks(ActivityHolder<GCCoreBaseActivity> activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume replaces the held activity, so the one resumed last is the one held.
        if (activity instanceof GCCoreBaseActivity) {
            activityHolder.setActivity((GCCoreBaseActivity) activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof GCCoreBaseActivity) {
            activityHolder.clearActivity((GCCoreBaseActivity) activity);
        }
    }

    /**
     * Creation, start, pause, stop and state saving leave the holder as it is.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
