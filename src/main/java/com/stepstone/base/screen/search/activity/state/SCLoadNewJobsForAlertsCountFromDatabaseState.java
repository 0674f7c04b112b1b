/*
 * On attach, injects a database task factory and runs a task that counts new jobs for alerts, with
 * this state as its callback. A loaded count shows the alerts tab badge only when it is above
 * zero, and a failure hides the badge. Both outcomes then install
 * SCCheckIfUserHavePendingJobsState, so the state chain moves on whether or not the query
 * succeeds.
 */
package com.stepstone.base.screen.search.activity.state;

import com.stepstone.base.common.component.bottomnavigation.SCBottomNavigationTab;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;
import com.stepstone.base.service.alert.db.factory.SCLegacyAlertDatabaseTaskFactory;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCLoadNewJobsForAlertsCountFromDatabaseState extends SearchActivityState implements BackgroundTaskCallback<Integer> {

    @Inject
    SCLegacyAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void attachActivity(SCJobSearchActivity activity) {
        super.attachActivity(activity);
		Injector.inject(this, activity);
        // Relies on the injection just above; before it, alertDatabaseTaskFactory is null.
        alertDatabaseTaskFactory.createNewJobsCountTask(this).execute();
    }

    @Override
    public void onAlertsCountLoaded(Integer count) {
        // The count is unboxed for the comparison, so a null Integer would throw here. For
        // example, 3 shows the badge and 0 hides it.
        activity.updateTabBadge(count > 0, SCBottomNavigationTab.ALERTS);
        ((SCJobSearchActivity) activity).setState(new SCCheckIfUserHavePendingJobsState());
    }

    @Override
    public void onAlertsCountFailed(Throwable error) {
        // On error the badge is hidden rather than left as it was.
        activity.updateTabBadge(false, SCBottomNavigationTab.ALERTS);
        ((SCJobSearchActivity) activity).setState(new SCCheckIfUserHavePendingJobsState());
    }
}
