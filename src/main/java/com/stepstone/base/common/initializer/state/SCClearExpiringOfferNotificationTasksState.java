package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;
import com.stepstone.base.util.di.Injector;

import javax.inject.Inject;

/**
 * Initializer step that clears every scheduled expiring-offer notification task, then hands
 * control to the recent-search cleanup step.
 */
public class SCClearExpiringOfferNotificationTasksState extends BaseInitializerState {

    @Inject
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    @Override
    public void initialize(SCApplicationInitializerExecutor applicationInitializerExecutor) {
        super.initialize(applicationInitializerExecutor);

        // Injection must run before the scheduler is used, or the field is still null.
        Injector.inject(this);

        // Runs before the state change so the next step starts with no expiring-offer tasks left.
        expiringOfferTaskScheduler.cancelAll();

        initializerExecutor.setState(new SCClearRecentSearchNotificationTasksState());
    }
}
