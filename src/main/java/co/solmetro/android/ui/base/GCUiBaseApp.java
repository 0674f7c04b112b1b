/*
 * Application base class. On creation it turns on Crashlytics collection, builds a UiStartupHelper
 * with the activity holder and this app, and registers ActivityHolderCallbacks over that same
 * holder. The holder is created by the field initializer, before onCreate runs. On a trim-memory
 * signal, the class trims a ShareManager supplied by the subclass.
 */
package co.solmetro.android.ui.base;

import co.solmetro.android.arch.GCCoreBaseActivity;
import co.solmetro.android.core.base.GCBaseApp;
import co.solmetro.android.ui.lifecycle.ActivityHolderCallbacks;
import co.solmetro.android.ui.lifecycle.UiStartupHelper;
import co.solmetro.android.ui.share.ShareManager;
import co.solmetro.android.ui.util.ActivityReferenceFactory;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import shared.android.core.activity.holder.ActivityHolder;

public abstract class GCUiBaseApp extends GCBaseApp {

    private ActivityHolder<GCCoreBaseActivity> activityHolder = new ActivityReferenceFactory(this);

    private void enableCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    public ActivityHolder<GCCoreBaseActivity> getActivityHolder() {
        return activityHolder;
    }

    protected void setUpCrashReporting() {
        enableCrashlytics();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        setUpCrashReporting();

        new UiStartupHelper(getActivityHolder(), this);

        registerActivityLifecycleCallbacks(new ActivityHolderCallbacks(activityHolder));
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // createShareManager is called on every trim signal, and its result is used once and not
        // stored here.
        createShareManager().trimMemory();
    }

    protected abstract ShareManager createShareManager();
}
