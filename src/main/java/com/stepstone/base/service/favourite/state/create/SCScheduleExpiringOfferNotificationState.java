package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.db.model.SCListing;
import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;
import com.stepstone.base.util.injection.Injector;

import javax.inject.Inject;

/**
 * Schedules an expiring offer notification for the current listing. Does not schedule
 * the notification if the listing already has an application date.
 *
 */
public class SCScheduleExpiringOfferNotificationState extends FavouriteCreateState {

    @Inject
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    @Override
    public void process(SCCreateFavouriteTask stateMachine) {
        // The superclass call sets this.stateMachine, which is read a few lines below. Reordering
        // would leave the field unset.
        super.process(stateMachine);

        // The scheduler is field-injected at run time, so the injection must happen before the
        // scheduler is used.
        Injector.inject(this);

        SCListing listing = this.stateMachine.getListing();

        // A listing that has an application date is left unscheduled. In both cases the flow moves
        // on to the user status check.
        if (listing.getApplicationDate() == null) {
            expiringOfferTaskScheduler.scheduleForListing(listing);
        }

        ((SCCreateFavouriteTask) this.stateMachine).setState(new SCCheckUserStatusState());
    }
}
