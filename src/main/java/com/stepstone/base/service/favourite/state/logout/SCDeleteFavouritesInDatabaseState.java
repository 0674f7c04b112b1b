/*
 * Deletes the logged-out user's favourites from the local database as one step of the logout state
 * machine, then announces the change and moves on. enter keeps the machine's Context, injects the
 * fields and starts the delete task for stateContext.getUserId() with this state as callback. When
 * the task succeeds, onSuccess broadcasts a favourites-changed intent, resets the last sync id to
 * 0 and hands over to SCInformAboutLogoutState.
 */
package com.stepstone.base.service.favourite.state.logout;

import android.content.Context;
import android.content.Intent;

import ui.statemachine.StateMachine;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

import injection.ServiceLocator;

public class SCDeleteFavouritesInDatabaseState extends BaseLogoutState implements BackgroundTaskCallback<Void> {

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    private Context context;

    @Override
    public void enter(StateMachine context) {
        super.enter(context);
        this.context = stateContext.getContext();
        // Injection has to happen before the next line, which is the first use of
        // favouriteDatabaseTaskFactory.
        ServiceLocator.inject(this);
        favouriteDatabaseTaskFactory.deleteFavouritesTask(this, stateContext.getUserId()).execute();
    }

    @Override
    public void onSuccess(Void data) {
        Intent favouritesChangedIntent = favouriteChangeEventUtil.createIntent(context);
        androidObjectsFactory.getBroadcastSender(context).send(favouritesChangedIntent);
        // Zero drops the sync position recorded for the user whose favourites were just removed.
        stateContext.getFavouritesService().setLastSyncId(0L);
        stateContext.transitionTo(new SCInformAboutLogoutState());
    }
}
