/*
 * Sync step that asks the database for favourites waiting to be deleted and chooses the next state
 * from the answer. enter injects the fields and starts the fetch task with this state as callback.
 * onSuccess ends the sync through SCSyncSuccessfulState when the list is empty, and otherwise
 * passes the list to SCDeleteStaleFavouritesState.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import java.util.List;

import javax.inject.Inject;

import injection.ServiceLocator;

import app.util3.CollectionUtils;

import com.stepstone.base.service.favourite.statemachine.SyncFavouriteStateMachine;

public class SCCheckForFavouritesToDeleteState extends FirstVisitRegistrationBinding implements BackgroundTaskCallback<List<Favourite>> {

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Override
    public void enter(SyncFavouriteStateMachine context) {
        super.enter(context);
        ServiceLocator.inject(this);
        favouriteDatabaseTaskFactory.fetchFavouritesToDeleteTask(this).execute();
    }

    @Override
    public void onSuccess(List<Favourite> favourites) {
        // An empty result means nothing is pending deletion, so the sync finishes at this point.
        if (CollectionUtils.isEmpty(favourites)) {
            stateContext.transitionTo(new SCSyncSuccessfulState());
        } else {
            stateContext.transitionTo(new SCDeleteStaleFavouritesState(favourites));
        }
    }
}
