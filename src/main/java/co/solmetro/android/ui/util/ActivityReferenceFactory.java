package co.solmetro.android.ui.util;

import android.app.Application;

import androidx.annotation.Nullable;

import co.solmetro.android.arch.GCCoreBaseActivity;

import shared.android.core.activity.holder.ActivityHolder;

import java.lang.ref.WeakReference;

/**
 * The application's activity holder: keeps the activity in front by a weak reference, so a
 * destroyed activity is never kept alive by it.
 */
public class ActivityReferenceFactory implements ActivityHolder<GCCoreBaseActivity> {

    private WeakReference<GCCoreBaseActivity> activityReference = new WeakReference<>(null);

    /** application is the app whose activities are held. */
    public ActivityReferenceFactory(Application application) {
    }

    @Nullable
    @Override
    public GCCoreBaseActivity getActivity() {
        return activityReference.get();
    }

    @Override
    public void setActivity(GCCoreBaseActivity activity) {
        activityReference = new WeakReference<>(activity);
    }

    @Override
    public void clearActivity(GCCoreBaseActivity activity) {
        if (activityReference.get() == activity) {
            activityReference.clear();
        }
    }
}
