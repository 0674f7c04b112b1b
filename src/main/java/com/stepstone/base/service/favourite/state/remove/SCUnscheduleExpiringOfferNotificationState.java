/*
 * Remove-favourite step that cancels the expiring offer notification for the machine's current
 * listing, then moves the machine to SCCheckUserStatusState.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.service.favourite.task.SCRemoveFavouriteTask;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;
import com.stepstone.base.util.injection.Injector;

import javax.inject.Inject;

/**
 * Unschedules the expiring offer notification for the current listing
 *
 */
public class SCUnscheduleExpiringOfferNotificationState extends FavouriteRemoveState {

    @Inject
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    @Override
    public void process(SCRemoveFavouriteTask stateMachine) {
        super.process(stateMachine);

        // Injection runs on each call inside process, so the scheduler field is available only
        // after this line.
        Injector.inject(this);

        expiringOfferTaskScheduler.cancelForListing(this.stateMachine.getListing());

        ((SCRemoveFavouriteTask) this.stateMachine).setState(new SCCheckUserStatusState());
    }
}
