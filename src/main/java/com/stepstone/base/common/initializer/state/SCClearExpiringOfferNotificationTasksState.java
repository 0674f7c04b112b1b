/*
 * On entry, injects the expiring-offer scheduler from the base scope, calls its cancelAll, then
 * moves the initializer to the state that clears recent-search notification tasks.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import javax.inject.Inject;

import app.di3.ScopeManager;

public class SCClearExpiringOfferNotificationTasksState extends InitializerState {

    @Inject
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    @Override
    public void onEnter(SCApplicationInitializerExecutor initializer) {
        super.onEnter(initializer);

        // This injection is the only thing that fills the scheduler field, so it must run before
        // the cancelAll call.
        ScopeManager.injectIntoBaseScope(this);

        expiringOfferTaskScheduler.cancelAll();

        this.initializer.transitionTo(new SCClearRecentSearchNotificationTasksState());
    }
}
