/*
 * Records a successful favourite creation locally. onEnter captures the context, injects
 * dependencies, sets the favourite's status to SYNCED and saves the listing through a
 * FavouriteDatabaseTask, with this state as the callback. On success it broadcasts a local
 * state-changed intent, passes the saved id to the service and switches to ResetCreationState. On
 * error it logs, shows a generic error toast and switches to MarkCreationInProgressState instead.
 */
package com.stepstone.base.service.favourite.state.create;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.LocalSyncStatus;
import com.stepstone.base.db.model.JobListing;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import favouritedb.FavouriteDatabaseTask;

import app.data.repository.PreferencesStorage;

import app.di3.ScopeManager;

import app.strings.StringIds;

import app.log.Logger;

/**
 * State that marks successful creation of the favourite.
 * <p>
 * Next state is: {@link ResetCreationState}
 */
public class SCMarkCreationSuccessfulState extends BaseCreateFavouriteState implements TaskCallback<Long> {

    /**
     * Taken from the task in onEnter and used by onSuccess, so onSuccess depends on onEnter having
     * run.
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

    @Inject
    SCToastUtil toastUtil;

    @Override
    public void onSuccess(final Long id) {
        final JobListing listing = baseTask.getListing();

        final Intent stateChanged = favouriteChangeEventUtil.createStateChangedIntent(
                listing.getId(),
                listing.getServerId(),
                context);
        androidObjectsFactory.getLocalBroadcastManager(context)
                .sendBroadcast(stateChanged);

        // The service receives the row id returned by the database task, after the broadcast has
        // gone out.
        baseTask.getService().sendFavouritesChanged(id);

        baseTask.setState(new ResetCreationState());
    }

    @Override
    public void onError(final Throwable e) {
        Logger.logError(e);
        // The toast is the only user-visible sign of a failed local save; the broadcast and the
        // service notice are skipped on this path.
        toastUtil.showToast(StringIds.generic_error, Toast.LENGTH_SHORT);
        baseTask.setState(new MarkCreationInProgressState());
    }

    @Override
    public void onEnter(final SCCreateFavouriteTask task) {
        super.onEnter(task);

        this.context = baseTask.getContext();
        ScopeManager.injectIntoBaseScope(this);

        final JobListing listing = baseTask.getListing();

        // The status is changed on the in-memory favourite before saving, so the stored listing
        // records the favourite as SYNCED.
        listing.getFavourite()
                .setStatus(LocalSyncStatus.SYNCED);

        final FavouriteDatabaseTask favouriteDatabaseTask = favouriteDatabaseTaskFactory.createFavouriteTask(this,
                listing,
                preferencesRepository.getCountry());
        favouriteDatabaseTask.execute();
    }
}
