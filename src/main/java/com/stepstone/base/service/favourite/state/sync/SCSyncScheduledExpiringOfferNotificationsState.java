/*
 * Sync step that replaces the whole set of scheduled expiring offer notifications with those for
 * the listings given at construction. It then moves the machine to
 * SCCheckForFavouritesToDeleteState.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.db.model.SCListing;
import com.stepstone.base.service.favourite.statemachine.SyncFavouriteStateMachine;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;
import com.stepstone.base.util.injection.Injector;

import java.util.List;

import javax.inject.Inject;

/**
 * Unschedules all expiring offer notifications and schedules those
 * given on the input (if any)
 *
 */
public class SCSyncScheduledExpiringOfferNotificationsState extends FavouriteSyncState {

    @Inject
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    /**
     * Listings to schedule after the reset, kept as passed in.
     */
    private List<SCListing> scheduledNotifications;

    public SCSyncScheduledExpiringOfferNotificationsState(List<SCListing> scheduledNotifications) {
        this.scheduledNotifications = scheduledNotifications;
    }

    @Override
    public void process(SyncFavouriteStateMachine stateMachine) {
        super.process(stateMachine);

        Injector.inject(this);

        // Cancelling first clears notifications for listings no longer in the list. Swapping these
        // two calls would cancel the newly scheduled ones as well.
        expiringOfferTaskScheduler.cancelAll();
        expiringOfferTaskScheduler.scheduleForListings(scheduledNotifications);

        ((SyncFavouriteStateMachine) this.stateMachine).setState(new SCCheckForFavouritesToDeleteState());
    }

}
