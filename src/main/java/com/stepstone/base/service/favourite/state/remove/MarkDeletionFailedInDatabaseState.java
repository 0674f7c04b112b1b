/*
 * Writes the task's listing to the local database with its favourite status set to SYNCED, then
 * moves to SCNotifyFavouriteServiceRemovedState. The database task reports back through the
 * TaskCallback methods. Both outcomes end in the same notify state; a failure only adds a generic
 * error toast first, so the flow never stops in this state.
 */
package com.stepstone.base.service.favourite.state.remove;

import android.widget.Toast;

import com.stepstone.base.db.model.JobListing;
import com.stepstone.base.db.model.LocalSyncStatus;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.task.SCRemoveFavouriteTask;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.di3.ScopeManager;
import app.data.repository.PreferencesStorage;
import app.strings.StringIds;

public class MarkDeletionFailedInDatabaseState extends SCRemoveFavouriteBaseState implements TaskCallback<Long> {

  @Inject
  SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
  @Inject
  SCToastUtil toastUtil;
  @Inject
  PreferencesStorage preferencesRepository;

  @Override
  public void onError(Throwable throwable) {
    // The toast is the only difference from the success path; the next state is the same.
    toastUtil.showToast(StringIds.generic_error, Toast.LENGTH_SHORT);
    task.setState(new SCNotifyFavouriteServiceRemovedState());
  }

  @Override
  public void onEnter(SCRemoveFavouriteTask task) {
    super.onEnter(task);
    // Injection has to come before favouriteDatabaseTaskFactory, toastUtil and
    // preferencesRepository are read.
    ScopeManager.injectIntoBaseScope(this);
    JobListing listing = this.task.getListing();
    // Precondition: the listing must still have a favourite record, since getFavourite() is
    // dereferenced directly.
    listing.getFavourite().setStatus(LocalSyncStatus.SYNCED);
    // The database task is built from the whole listing plus the stored country, and this state
    // receives its result.
    favouriteDatabaseTaskFactory
      .createFavouriteTask(this, listing, preferencesRepository.getCountry())
      .execute();
  }

  @Override
  public void onSuccess(Long aLong) {
    task.setState(new SCNotifyFavouriteServiceRemovedState());
  }
}
