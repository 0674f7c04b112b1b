/*
 * Writes the listing's existing favourite record back to the database through a
 * FavouriteRecordDatabaseTask, passing the country from preferences. Whatever the outcome, it then
 * hands the task on to MarkCreationInProgressState. onEnter captures the context, injects
 * dependencies and starts the save with this state as the callback. On success it first broadcasts
 * a local state-changed intent for the listing; on error it only logs. Unlike
 * SCMarkCreationFailedState, it leaves the favourite's status unchanged before saving.
 */
package com.stepstone.base.service.favourite.state.create;

import android.content.Context;
import android.content.Intent;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.JobListing;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import favouritedb.FavouriteRecordDatabaseTask;

import app.data.repository.PreferencesStorage;

import app.di3.ScopeManager;

import app.log.Logger;

/**
 * State that is used as fallback when creating the favourite failed.
 * <p>
 * Next state is: {@link MarkCreationInProgressState}
 */
public class MarkCreationFailedState extends BaseCreateFavouriteState implements TaskCallback<Long> {

    /**
     * This is copied from the task in onEnter, and onSuccess needs it for both the intent and the
     * LocalBroadcastManager lookup, so onEnter must run first.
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
    public void onSuccess(final Long id) {
        final JobListing listing = baseTask.getListing();

        final Intent stateChanged = favouriteChangeEventUtil.createStateChangedIntent(
                listing.getId(),
                listing.getServerId(),
                context);
        // LocalBroadcastManager delivers only within the app process, so only in-app receivers
        // learn of the change.
        androidObjectsFactory.getLocalBroadcastManager(context)
                .sendBroadcast(stateChanged);

        baseTask.setState(new MarkCreationInProgressState());
    }

    @Override
    public void onError(final Throwable e) {
        // A failed save is not retried. The next state matches the success path; only the
        // broadcast is skipped.
        Logger.logError(e);
        baseTask.setState(new MarkCreationInProgressState());
    }

    @Override
    public void onEnter(final SCCreateFavouriteTask task) {
        super.onEnter(task);

        this.context = baseTask.getContext();
        ScopeManager.injectIntoBaseScope(this);

        final JobListing listing = baseTask.getListing();

        final FavouriteRecordDatabaseTask favouriteDatabaseTask = favouriteDatabaseTaskFactory.createFavouriteTaskFromRecord(this,
                listing.getFavourite(),
                preferencesRepository.getCountry());
        favouriteDatabaseTask.execute();
    }
}
