/*
 * Sends the create-favourite request for the task's listing and picks the next state from the
 * asynchronous reply. Success moves to SCMarkCreationSuccessfulState. An authentication failure
 * moves to SCAuthenticationFailedState. Any other AppException goes to the inherited deliver, and
 * onErrorComplete supplies the move to SCMarkCreationFailedState.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask;
import com.stepstone.base.util.RequestCallback;

import javax.inject.Inject;

import app.di3.ScopeManager;
import app.jobs.request.FavouritesCreateRequest;
import app.network.applications.EmptyResponse;
import app.session.LogoutError;
import error.AppException;

public class SCRequestCreateFavouriteState extends BaseCreateFavouriteState implements RequestCallback<EmptyResponse> {

  @Inject
  SCNetworkRequestManager requestManager;
  @Inject
  SCRequestFactory requestFactory;

  @Override
  public void onAuthenticationError(LogoutError error) {
    // A LogoutError gets its own state instead of the generic failure path.
    baseTask.setState(new SCAuthenticationFailedState());
  }

  @Override
  protected void onErrorComplete() {
    baseTask.setState(new SCMarkCreationFailedState());
  }

  @Override
  public void onEnter(SCCreateFavouriteTask task) {
    super.onEnter(task);
    // The injected fields are null until this runs, so it must come before requestFactory and
    // requestManager are used on the next lines.
    ScopeManager.injectIntoBaseScope(this);
    // The request is built from the listing's favourite record, so the listing must already carry
    // one when this state is entered.
    FavouritesCreateRequest favouritesCreateRequest = requestFactory.createFavouritesCreateRequest(baseTask.getListing().getFavourite());
    // This state is passed as the callback, so onSuccess, onError or onAuthenticationError decides
    // the next transition once the async call returns.
    requestManager.executeAsync(favouritesCreateRequest, this, "favourites_create");
  }

  @Override
  public void onSuccess(EmptyResponse EmptyResponse) {
    baseTask.setState(new SCMarkCreationSuccessfulState());
  }

  @Override
  public void onError(AppException exception) {
    // Errors are not mapped here; the base presenter's deliver handles them, and onErrorComplete
    // then sets the failure state.
    deliver(exception);
  }
}
