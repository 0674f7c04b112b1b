/*
 * Records a failed favourite creation locally, then moves the task on to
 * MarkCreationInProgressState. onEnter captures the context, injects dependencies, sets the
 * favourite's status to CREATION_FAILED and saves the whole listing through a
 * FavouriteDatabaseTask, with this state as the callback and the country from preferences.
 * onSuccess broadcasts a local state-changed intent for the listing before switching state. This
 * class defines no onError, so any handling of a failed save comes from the inherited code.
 */
package com.stepstone.base.service.favourite.state.create;

import android.content.Context;
import android.content.Intent;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.LocalSyncStatus;
import com.stepstone.base.db.model.JobListing;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import favouritedb.FavouriteDatabaseTask;

import app.data.repository.PreferencesStorage;

import app.di3.ScopeManager;

/**
 * State that is used as fallback when creating the favourite failed.
 * <p>
 * Next state is: {@link MarkCreationInProgressState}
 */
public class SCMarkCreationFailedState extends BaseCreateFavouriteState implements TaskCallback<Long> {

    /**
     * Captured in onEnter and used by onSuccess for the intent and the broadcast manager, so
     * onEnter must come first.
     */
    private Context context;

    @Inject
    PreferencesStorage preferencesRepository;

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    @Override
    public void onEnter(final SCCreateFavouriteTask task) {
        super.onEnter(task);

        this.context = baseTask.getContext();
        ScopeManager.injectIntoBaseScope(this);

        final JobListing listing = baseTask.getListing();
        // The status changes on the in-memory favourite before the save, so the saved listing
        // carries CREATION_FAILED. The listing must already hold a favourite, or this call throws
        // a NullPointerException.
        listing.getFavourite()
                .setStatus(LocalSyncStatus.CREATION_FAILED);

        final FavouriteDatabaseTask favouriteDatabaseTask = favouriteDatabaseTaskFactory.createFavouriteTask(this,
                listing,
                preferencesRepository.getCountry());
        favouriteDatabaseTask.execute();
    }

    @Override
    public void onSuccess(final Long id) {
        final JobListing listing = baseTask.getListing();

        final Intent stateChanged = favouriteChangeEventUtil.createStateChangedIntent(
                listing.getId(),
                listing.getServerId(),
                context);
        androidObjectsFactory.getLocalBroadcastManager(context)
                .sendBroadcast(stateChanged);

        baseTask.setState(new MarkCreationInProgressState());
    }
}
