/*
 * Records a failed removal locally. It sets the favourite's status to DELETION_FAILED, saves the
 * listing through a database task and, once that succeeds, moves to
 * SCNotifyFavouriteServiceRemovedState. Only the success callback is overridden in this class.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.db.model.JobListing;
import com.stepstone.base.db.model.LocalSyncStatus;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.task.SCRemoveFavouriteTask;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.di3.ScopeManager;
import app.data.repository.PreferencesStorage;

public class SCMarkDeletionFailedInDatabaseState extends SCRemoveFavouriteBaseState implements TaskCallback<Long> {

  @Inject
  SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
  @Inject
  PreferencesStorage preferencesRepository;

  @Override
  public void onEnter(SCRemoveFavouriteTask task) {
    super.onEnter(task);
    // Must come before favouriteDatabaseTaskFactory and preferencesRepository are used.
    ScopeManager.injectIntoBaseScope(this);
    JobListing listing = this.task.getListing();
    // Precondition: the listing must still hold a favourite record, since it is dereferenced
    // without a check.
    listing.getFavourite().setStatus(LocalSyncStatus.DELETION_FAILED);
    favouriteDatabaseTaskFactory
      .createFavouriteTask(this, listing, preferencesRepository.getCountry())
      .execute();
  }

  @Override
  public void onSuccess(Long aLong) {
    task.setState(new SCNotifyFavouriteServiceRemovedState());
  }
}
