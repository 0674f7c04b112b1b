package co.solmetro.android.ui.lifecycle;

import android.app.Application;

import co.solmetro.android.arch.GCCoreBaseActivity;

import shared.android.core.activity.holder.ActivityHolder;

/**
 * The quiz library's UI start-up step, given the activity holder and the application. The app's
 * quiz UI needs nothing set up at start beyond GCBaseApp's own steps, so it keeps and does nothing.
 */
public class UiStartupHelper {

    public UiStartupHelper(ActivityHolder<GCCoreBaseActivity> activityHolder, Application application) {
    }
}
