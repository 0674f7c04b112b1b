/*
 * A reset step that sends an asynchronous network request for the task's alert. An empty success
 * response moves on to resetting the count in the database. Errors go through the inherited error
 * handling, and onErrorComplete ends the reset as failed.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.RequestCallback;

import app.di3.ScopeManager;

import app.network.applications.EmptyResponse;

import javax.inject.Inject;

import task.ResetJobCountTask;

import error.AppException;

public class SCRequestResetAlertJobCountState extends ResetBaseState implements RequestCallback<EmptyResponse> {

  @Inject SCNetworkRequestManager requestManager;
  @Inject SCRequestFactory requestFactory;

  @Override public void onEnter(ResetJobCountTask task) {
    super.onEnter(task);
    ScopeManager.injectIntoBaseScope(this);
    // The factory builds the request from the alert id, and the request is sent under the
    // alert_reset tag.
    requestManager.executeAsync(requestFactory.createUpdateAlertLastInteractionRequest(task.getAlertId()),
        this, "alert_reset");
  }

  @Override public void onSuccess(EmptyResponse response) {
    task.transitionTo(new SCResetAlertJobCountInDatabaseState());
  }

  /**
   * Base-class hook that moves the reset to the failed end state.
   */
  @Override protected void onErrorComplete() {
    task.transitionTo(new FailResetState());
  }

  @Override
  public void onError(AppException exception) {
    // Errors are handed to the inherited deliver rather than handled here.
    deliver(exception);
  }
}
