/*
 * Sends the alert to the server as one step of the alert update state machine. onEnter injects the
 * dependencies, builds a request from the alert model, the context's alert id and the stored
 * token, and executes it. The request callbacks then move the machine to the state that marks the
 * update successful or failed.
 */
package com.stepstone.feature.alerts.service.state.update;

import app.network.applications.EmptyResponse;
import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.domain.model.AlertModel;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.AlertCreateRequest;
import com.stepstone.base.util.RequestCallback;
import com.stepstone.base.util.injection.Injector;
import alerttask.AlertStateMachine;

import javax.inject.Inject;

public class SCRequestUpdateAlertState extends BaseUpdateState implements RequestCallback<EmptyResponse> {

  @Inject SCNetworkRequestManager requestManager;
  @Inject PreferencesRepository preferencesRepository;
  @Inject SCRequestFactory requestFactory;

  /**
   * The alert data given at construction supplies both the request body and the request params.
   */
  private final AlertModel alertApi;

  public SCRequestUpdateAlertState(AlertModel alertApi) {
    this.alertApi = alertApi;
  }

  /**
   * This overrides the base state's failure hook, and a failed request moves the machine to the
   * state that marks the update failed.
   */
  @Override protected void handleFailure() {
    ((AlertStateMachine) context).setState(new SCMarkUpdateFailedState());
  }

  @Override public void onEnter(AlertStateMachine context) {
    super.onEnter(context);
    // Injection must run before the request is built, because the three injected fields stay null
    // until then.
    Injector.inject(this);
    AlertCreateRequest createRequest = requestFactory.createRequest(alertApi, this.context.getAlertId(), preferencesRepository.getToken(), alertApi.getParams());
    // This object is registered as the callback, so the outcome arrives through onSuccess or the
    // failure hook, and the string is passed along as the request's tag.
    requestManager.execute(createRequest, this, "alert_create");
  }

  /**
   * The response has no body, so success is signalled only by the state change.
   */
  @Override public void onSuccess(EmptyResponse data) {
    ((AlertStateMachine) context).setState(new SCMarkUpdateSuccessfulState());
  }
}
