/*
 * Counts new jobs for alerts with a background database task and pushes that count to the host
 * activity provider. It then moves to the state that loads new-job counts for the context's
 * current search type. The newJobsOnly flag is not read here; it is only forwarded.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.provider.HostActivityProvider;
import com.stepstone.base.service.alert.db.factory.SCLegacyAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment;

import javax.inject.Inject;

public class SCLoadNewJobsForAlertsCountFromDatabaseState extends ListFragmentState implements BackgroundTaskCallback<Integer> {

    @Inject
    SCLegacyAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    private boolean newJobsOnly;

    public SCLoadNewJobsForAlertsCountFromDatabaseState(boolean newJobsOnly) {
        this.newJobsOnly = newJobsOnly;
    }

    @Override
    public void onEnter(SCJobSearchResultListFragment sender) {
        super.onEnter(sender);
        SCActivity searchActivity = stateContext.getSearchActivity();
        // If the activity cannot inject, no count task runs and the state does not advance.
        if (Injector.canInject(searchActivity)) {
            Injector.inject(this, searchActivity);
            alertDatabaseTaskFactory.createLoadNewJobsCountTask(this)
                    .execute();
        }
    }

    @Override
    public void onSuccess(Integer newJobsForAlertsCount) {
        HostActivityProvider hostActivityProvider = stateContext.getHostActivityProvider();
        // Without a host activity provider the count is dropped and no next state is set.
        if (hostActivityProvider != null) {
            hostActivityProvider.setNewJobsCount(newJobsForAlertsCount);
            // The search type is read from the context when the count arrives, not when the state
            // was built.
            this.stateContext.setState(new SCLoadNewJobsCountState(this.stateContext.getSearchType(), newJobsOnly));
        }
    }
}
