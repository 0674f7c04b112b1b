/*
 * Records in the database that uploading the given favourites failed, notifies observers, and then
 * continues with a fetch from the server. The state is its own Transformer: enter maps each
 * Favourite to its id through map and passes the id list to markCreationFailedTask with this state
 * as callback. onSuccess then broadcasts a favourites-changed intent and moves to
 * SCRequestFetchFavouritesState.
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

public class SCMarkCreationFailedState extends FirstVisitRegistrationBinding implements BackgroundTaskCallback<Void>, Transformer<Favourite, Integer> {

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    /**
     * This is the same list that SCRequestCreateFavouritesState tried to upload.
     */
    private final List<Favourite> favourites;

    private Context context;

    public SCMarkCreationFailedState(List<Favourite> favourites) {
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
        favouriteDatabaseTaskFactory.markCreationFailedTask(this, ids).execute();
    }

    @Override
    public void onSuccess(Void data) {
        Intent intent = favouriteChangeEventUtil.createIntent(context);
        androidObjectsFactory.getBroadcastSender(context).send(intent);
        // A failed upload does not end the sync: the server fetch and merge still run afterwards.
        stateContext.transitionTo(new SCRequestFetchFavouritesState());
    }
}
