/*
 * Branches the removal flow on whether a session is active. A logged-in user moves to
 * SCCheckFavouriteCreationState. A logged-out user skips the server side and goes straight to
 * deleting the local record.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.service.favourite.task.SCRemoveFavouriteTask;
import com.stepstone.base.util.SCSessionUtil;

import javax.inject.Inject;

import app.di3.ScopeManager;

public class SCCheckUserStatusState extends SCRemoveFavouriteBaseState {

  @Inject
  SCSessionUtil sessionUtil;

  @Override
  public void onEnter(SCRemoveFavouriteTask task) {
    super.onEnter(task);
    // sessionUtil is null until this runs, so it must come before the isLoggedIn check.
    ScopeManager.injectIntoBaseScope(this);
    if (sessionUtil.isLoggedIn()) {
      this.task.setState(new SCCheckFavouriteCreationState());
    } else {
      this.task.setState(new SCRemoveFavouriteInDatabaseState());
    }
  }
}
