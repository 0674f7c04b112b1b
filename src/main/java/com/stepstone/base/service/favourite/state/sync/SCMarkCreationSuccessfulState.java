/*
 * Records in the database that the given favourites were created on the server, notifies
 * observers, and continues with a fetch from the server. enter turns the favourites into their ids
 * through this class's own map, as a Transformer, and passes them to markCreationSuccessfulTask
 * with this state as callback. onSuccess broadcasts a favourites-changed intent and then
 * transitions to SCRequestFetchFavouritesState, the same next step as SCMarkCreationFailedState.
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

public class SCMarkCreationSuccessfulState extends FirstVisitRegistrationBinding implements BackgroundTaskCallback<Void>, Transformer<Favourite, Integer> {

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    private final List<Favourite> favourites;

    private Context context;

    /**
     * The list comes from SCRequestCreateFavouritesState once its create request has finished
     * without throwing.
     */
    public SCMarkCreationSuccessfulState(List<Favourite> favourites) {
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
        // The ids are built after injection so that the task factory is set before the task is
        // created.
        List<Integer> ids = CollectionUtils.map(favourites, this);
        favouriteDatabaseTaskFactory.markCreationSuccessfulTask(this, ids).execute();
    }

    @Override
    public void onSuccess(Void data) {
        Intent intent = favouriteChangeEventUtil.createIntent(context);
        androidObjectsFactory.getBroadcastSender(context).send(intent);
        stateContext.transitionTo(new SCRequestFetchFavouritesState());
    }
}
