/*
 * Sync step that looks up the current user's favourites that still need uploading and branches on
 * the result. enter injects the dependencies and runs the fetch task for stateContext.getUserId().
 * onSuccess skips creation and goes to SCRequestFetchFavouritesState when nothing is pending.
 * Otherwise it hands the list to SCMarkFavouritesForSyncingState, which flags those rows before
 * SCRequestCreateFavouritesState sends them.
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

public class SCCheckForFavouritesToSyncState extends FirstVisitRegistrationBinding implements BackgroundTaskCallback<List<Favourite>> {

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Override
    public void enter(SyncFavouriteStateMachine context) {
        super.enter(context);
        ServiceLocator.inject(this);
        favouriteDatabaseTaskFactory.fetchFavouritesToSyncTask(this, stateContext.getUserId()).execute();
    }

    @Override
    public void onSuccess(List<Favourite> favourites) {
        if (CollectionUtils.isEmpty(favourites)) {
            stateContext.transitionTo(new SCRequestFetchFavouritesState());
        } else {
            stateContext.transitionTo(new SCMarkFavouritesForSyncingState(favourites));
        }
    }
}
