/*
 * Logout step that cancels every scheduled expiring offer notification, then hands the state
 * machine on to the state that deletes favourites in the database.
 */
package com.stepstone.base.service.favourite.state.logout;

import com.stepstone.base.service.favourite.statemachine.LogoutFavouriteStateMachine;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;
import com.stepstone.base.util.injection.Injector;

import javax.inject.Inject;

/**
 * Unschedules all expiring offer notifications
 *
 */
public class SCUnscheduleAllExpiringOfferNotificationsState extends FavouriteLogoutState {

    @Inject
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    @Override
    public void process(LogoutFavouriteStateMachine logoutStateMachine) {
        super.process(logoutStateMachine);

        // Injection runs on each call inside process, so the scheduler field is set only from here
        // on and the cancel must come after it.
        Injector.inject(this);

        expiringOfferTaskScheduler.cancelAll();

        ((LogoutFavouriteStateMachine) stateMachine).setState(new SCDeleteFavouritesInDatabaseState());
    }
}
