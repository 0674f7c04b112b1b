/*
 * Final step of removal: deletes the favourite record from the local database. On success it
 * broadcasts a state-changed intent, clears the favourite on the in-memory listing, tells the
 * service the favourites changed and completes the task. On failure it logs, completes the task
 * and shows a generic toast. Both outcomes end the flow, since neither sets a next state.
 */
package com.stepstone.base.service.favourite.state.remove;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.JobListing;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.task.SCRemoveFavouriteTask;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.di3.ScopeManager;
import app.log.Logger;
import app.data.repository.PreferencesStorage;
import app.strings.StringIds;

public class SCRemoveFavouriteInDatabaseState extends SCRemoveFavouriteBaseState implements TaskCallback<Long> {

  @Inject
  SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
  @Inject
  SCFavouriteChangeEventUtil favouriteChangeEventUtil;
  @Inject
  SCAndroidObjectsFactory androidObjectsFactory;
  @Inject
  SCToastUtil toastUtil;
  @Inject
  PreferencesStorage preferencesRepository;
  /**
   * Stored on entry for use in onSuccess when building and sending the broadcast.
   */
  private Context context;

  @Override
  public void onError(Throwable throwable) {
    Logger.error(throwable);
    task.getService().onTaskCompleted(task);
    toastUtil.showToast(StringIds.generic_error, Toast.LENGTH_SHORT);
  }

  @Override
  public void onEnter(SCRemoveFavouriteTask task) {
    super.onEnter(task);
    context = this.task.getContext();
    // The injected factory and preferences are null until this runs.
    ScopeManager.injectIntoBaseScope(this);

    // Unlike the marking states, this database task is built from the favourite record, not the
    // whole listing.
    favouriteDatabaseTaskFactory
      .createFavouriteTaskFromRecord(this, this.task.getListing().getFavourite(), preferencesRepository.getCountry())
      .execute();
  }

  @Override
  public void onSuccess(Long aLong) {
    JobListing jobListing = task.getListing();
    // The ids come from the listing, so the intent is still valid after the favourite is cleared
    // below.
    Intent favouriteChanged = favouriteChangeEventUtil.createStateChangedIntent(jobListing.getId(), jobListing.getServerId(), context);
    androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(favouriteChanged);
    // Cleared only after the database step succeeds, so on failure the in-memory listing keeps its
    // favourite.
    jobListing.setFavourite(null);
    task.getService().sendFavouritesChanged(aLong);
    // The service is told of the change before the task is marked complete.
    task.getService().onTaskCompleted(task);
  }
}
