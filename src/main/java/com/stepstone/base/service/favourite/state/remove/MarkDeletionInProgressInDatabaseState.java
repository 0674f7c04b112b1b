/*
 * First local step of removing a favourite. It sets the listing's favourite to DELETING and saves
 * it through a database task. On success it broadcasts a local state-changed intent, forwards the
 * result to the service's sendFavouritesChanged and moves to RequestDeleteFavouriteState for the
 * server call. Any failure, including a listing with no favourite, logs the error, completes the
 * task through the service and shows a generic toast, with no further state. The context is
 * captured on entry because onSuccess runs later from the database callback.
 */
package com.stepstone.base.service.favourite.state.remove;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.JobListing;
import com.stepstone.base.db.model.LocalSyncStatus;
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

public class MarkDeletionInProgressInDatabaseState extends SCRemoveFavouriteBaseState implements TaskCallback<Long> {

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
   * Set in onEnter and reused in onSuccess both to build the intent and to get the local broadcast
   * manager.
   */
  private Context context;

  @Override
  public void onError(Throwable throwable) {
    Logger.error(throwable);
    // Completing the task here ends the removal flow; no next state is set on this path.
    task.getService().onTaskCompleted(task);
    toastUtil.showToast(StringIds.generic_error, Toast.LENGTH_SHORT);
  }

  @Override
  public void onEnter(SCRemoveFavouriteTask task) {
    super.onEnter(task);
    context = this.task.getContext();
    // Must come before the injected factory and preferences are used below.
    ScopeManager.injectIntoBaseScope(this);
    JobListing listing = this.task.getListing();
    // Without a favourite record there is nothing to mark. The error path ends the task, and
    // return keeps the database write from running.
    if (listing.getFavourite() == null) {
      onError(new Throwable("Favourite is null - can't mark favourite as deleting"));
      return;
    }
    listing.getFavourite().setStatus(LocalSyncStatus.DELETING);
    favouriteDatabaseTaskFactory
      .createFavouriteTask(this, listing, preferencesRepository.getCountry())
      .execute();
  }

  @Override
  public void onSuccess(Long aLong) {
    JobListing jobListing = task.getListing();
    // The intent carries both the listing's id and its server id, built with the context saved on
    // entry.
    Intent favouriteChanged = favouriteChangeEventUtil.createStateChangedIntent(jobListing.getId(), jobListing.getServerId(), context);
    androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(favouriteChanged);
    // aLong is the database task's result, passed to the service unchanged.
    task.getService().sendFavouritesChanged(aLong);
    // The server delete only starts after the local DELETING mark has been saved and announced.
    task.setState(new RequestDeleteFavouriteState());
  }
}
