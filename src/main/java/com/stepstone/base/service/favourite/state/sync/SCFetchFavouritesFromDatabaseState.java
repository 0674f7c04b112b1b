/*
 * Sync step that loads the user's favourites from the database and then always moves to
 * SCCheckForFavouritesToDeleteState. The user id comes from PreferencesRepository, not from the
 * state machine. onSuccess does not look at the returned models, so every successful load leads to
 * the same next state.
 */
package com.stepstone.base.service.favourite.state.sync;

import android.content.Context;

import app.listing2.SCFavouriteModel;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import java.util.List;

import javax.inject.Inject;

import injection.ServiceLocator;

import com.stepstone.base.domain.repository.PreferencesRepository;

import com.stepstone.base.service.favourite.statemachine.SyncFavouriteStateMachine;

public class SCFetchFavouritesFromDatabaseState extends FirstVisitRegistrationBinding implements BackgroundTaskCallback<List<SCFavouriteModel>> {

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Inject
    PreferencesRepository preferencesRepository;

    private Context context;

    @Override
    public void enter(SyncFavouriteStateMachine context) {
        super.enter(context);
        this.context = stateContext.getContext();
        ServiceLocator.inject(this);
        favouriteDatabaseTaskFactory.fetchFavouritesTask(this, preferencesRepository.getUserId()).execute();
    }

    @Override
    public void onSuccess(List<SCFavouriteModel> favouriteModels) {
        // The loaded list is not passed on, because SCCheckForFavouritesToDeleteState runs its own
        // query for favourites to delete.
        stateContext.transitionTo(new SCCheckForFavouritesToDeleteState());
    }
}
