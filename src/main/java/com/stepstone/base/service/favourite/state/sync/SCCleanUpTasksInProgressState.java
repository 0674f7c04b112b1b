/*
 * Sync step that runs a database task to clean up entries left in progress, broadcasts a
 * favourites-changed intent, and then continues with SCCheckForFavouritesToSyncState.
 */
package com.stepstone.base.service.favourite.state.sync;

import android.content.Context;
import android.content.Intent;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

import injection.ServiceLocator;

import com.stepstone.base.service.favourite.statemachine.SyncFavouriteStateMachine;

public class SCCleanUpTasksInProgressState extends FirstVisitRegistrationBinding implements BackgroundTaskCallback<Void> {

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;

    private Context context;

    @Override
    public void enter(SyncFavouriteStateMachine context) {
        super.enter(context);
        // The Context is stored in a field because onSuccess, which the task calls later, needs it
        // to build and send the broadcast.
        this.context = stateContext.getContext();
        ServiceLocator.inject(this);
        favouriteDatabaseTaskFactory.cleanUpInProgressTask(this).execute();
    }

    @Override
    public void onSuccess(Void data) {
        // Broadcasting before transitionTo tells observers about the cleanup before the next state
        // starts its own database query.
        Intent intent = favouriteChangeEventUtil.createIntent(context);
        androidObjectsFactory.getBroadcastSender(context).send(intent);
        stateContext.transitionTo(new SCCheckForFavouritesToSyncState());
    }
}
