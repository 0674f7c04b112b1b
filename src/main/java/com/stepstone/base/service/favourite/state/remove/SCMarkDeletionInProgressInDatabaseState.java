/*
 * Marks the listing's favourite as DELETING and saves it through a database task. After a
 * successful save it broadcasts a local state-changed intent, forwards the result to the service's
 * sendFavouritesChanged and moves to SCRequestDeleteFavouriteState. The context is read on entry
 * so that onSuccess, which runs later from the database callback, can use it. Only onSuccess is
 * overridden here.
 */
package com.stepstone.base.service.favourite.state.remove;

import android.content.Context;
import android.content.Intent;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.JobListing;
import com.stepstone.base.db.model.LocalSyncStatus;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.task.SCRemoveFavouriteTask;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.di3.ScopeManager;
import app.data.repository.PreferencesStorage;

public class SCMarkDeletionInProgressInDatabaseState extends SCRemoveFavouriteBaseState implements TaskCallback<Long> {

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    @Inject
    PreferencesStorage preferencesRepository;
    /**
     * Captured in onEnter for later use in onSuccess.
     */
    private Context context;

    @Override
    public void onEnter(SCRemoveFavouriteTask task) {
        super.onEnter(task);
        context = this.task.getContext();
        // Injection must come before the factory and preferences are read below.
        ScopeManager.injectIntoBaseScope(this);
        JobListing listing = this.task.getListing();
        // Precondition: the listing must have a favourite record, which is dereferenced directly.
        listing.getFavourite().setStatus(LocalSyncStatus.DELETING);
        favouriteDatabaseTaskFactory
                .createFavouriteTask(this, listing, preferencesRepository.getCountry())
                .execute();
    }

    @Override
    public void onSuccess(Long aLong) {
        JobListing jobListing = task.getListing();
        Intent favouriteChanged = favouriteChangeEventUtil.createStateChangedIntent(jobListing.getId(), jobListing.getServerId(), context);
        // The broadcast goes out only after the DELETING status has been saved locally.
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(favouriteChanged);
        task.getService().sendFavouritesChanged(aLong);
        // The server request follows the local mark, so the record is already DELETING while the
        // request runs.
        task.setState(new SCRequestDeleteFavouriteState());
    }
}
