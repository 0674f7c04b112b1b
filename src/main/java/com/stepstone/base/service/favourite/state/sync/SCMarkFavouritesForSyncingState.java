/*
 * Flags the given favourites in the database as being synced, broadcasts a favourites-changed
 * intent, and passes the same list on to SCRequestCreateFavouritesState for upload. enter maps
 * each Favourite to its id through this class's own map, since it is a Transformer, and runs
 * markForSyncingTask with this state as callback. onSuccess performs the broadcast and the
 * transition in that order.
 */
package com.stepstone.base.service.favourite.state.sync;

import android.content.Context;
import android.content.Intent;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import java.util.List;

import javax.inject.Inject;

import injection.ServiceLocator;

import app.util3.CollectionUtils;
import app.util3.Transformer;

import com.stepstone.base.service.favourite.statemachine.SyncFavouriteStateMachine;

public class SCMarkFavouritesForSyncingState extends FirstVisitRegistrationBinding implements BackgroundTaskCallback<Void>, Transformer<Favourite, Integer> {

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    private final List<Favourite> favourites;

    private Context context;

    /**
     * The list comes from SCCheckForFavouritesToSyncState, which only builds this state when the
     * list is non-empty.
     */
    public SCMarkFavouritesForSyncingState(List<Favourite> favourites) {
        this.favourites = favourites;
    }

    @Override
    public Integer map(Favourite favouriteEntity) {
        return favouriteEntity.getId();
    }

    @Override
    public void enter(SyncFavouriteStateMachine context) {
        super.enter(context);
        this.context = stateContext.getContext();
        ServiceLocator.inject(this);
        List<Integer> ids = CollectionUtils.map(favourites, this);
        favouriteDatabaseTaskFactory.markForSyncingTask(this, ids).execute();
    }

    @Override
    public void onSuccess(Void data) {
        Intent intent = favouriteChangeEventUtil.createIntent(context);
        androidObjectsFactory.getBroadcastSender(context).send(intent);
        // The list is handed on by reference, so later states receive these same Favourite
        // objects.
        stateContext.transitionTo(new SCRequestCreateFavouritesState(favourites));
    }
}
