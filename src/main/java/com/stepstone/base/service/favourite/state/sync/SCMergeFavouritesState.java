/*
 * Takes favourite models fetched from the server, marks each one as synced, and merges them into
 * the database for the current user. When the merge task reports back, it broadcasts a
 * favourites-changed intent, stores the returned value as the last sync id, and moves to
 * SCFetchFavouritesFromDatabaseState. The models arrive from SCRequestFetchFavouritesState and are
 * changed in place before the merge task receives them.
 */
package com.stepstone.base.service.favourite.state.sync;

import android.content.Context;
import android.content.Intent;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import app.listing2.SyncStatus;
import app.listing2.SCFavouriteModel;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import java.util.List;

import javax.inject.Inject;

import injection.ServiceLocator;

import com.stepstone.base.domain.repository.PreferencesRepository;

import com.stepstone.base.service.favourite.statemachine.SyncFavouriteStateMachine;

public class SCMergeFavouritesState extends FirstVisitRegistrationBinding implements BackgroundTaskCallback<Long> {

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    @Inject
    SCFavouriteFactory favouriteFactory;

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    /**
     * Each model is given its Favourite entity in enter, so the list must not be shared with code
     * that expects the models unchanged.
     */
    private final List<SCFavouriteModel> favourites;

    private Context context;

    public SCMergeFavouritesState(List<SCFavouriteModel> favourites) {
        this.favourites = favourites;
    }

    @Override
    public void enter(SyncFavouriteStateMachine context) {
        super.enter(context);
        this.context = stateContext.getContext();
        ServiceLocator.inject(this);
        // Each model gets a fresh SYNCED Favourite built from its own job id and timestamp,
        // because these entries came from the server; the same list is then passed to the merge.
        for (SCFavouriteModel favouriteModel : favourites) {
            favouriteModel.setFavourite(favouriteFactory.create(SyncStatus.SYNCED, favouriteModel.getJobId(), favouriteModel.getTimestamp()));
        }
        favouriteDatabaseTaskFactory.mergeFavouritesTask(this, favourites, preferencesRepository.getUserId()).execute();
    }

    @Override
    public void onSuccess(Long lastSyncId) {
        Intent intent = favouriteChangeEventUtil.createIntent(context);
        androidObjectsFactory.getBroadcastSender(context).send(intent);
        stateContext.getFavouritesService().setLastSyncId(lastSyncId);
        stateContext.transitionTo(new SCFetchFavouritesFromDatabaseState());
    }
}
