/*
 * Creates a job alert on the server and routes the outcome. onEnter builds the create request and
 * hands it to the request manager with this object as callback, so onSuccess or onFailure runs
 * here afterwards. Success moves the task to SCTrackJobAgentCreatedState and sends a local
 * ALERT_CREATED broadcast unless the params' source equals the onboarding value. Failure sends
 * ALERT_CREATION_FAILED and moves to SCMarkCreationFailedState.
 */
package com.stepstone.feature.alerts.service.state.create;

import android.content.Intent;

import app.network.applications.ApplicationDetailsResponse;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import app.analytics.events2.ApplySource;
import com.stepstone.base.api.JobAgentParams;
import com.stepstone.base.domain.EmailPreference;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.AlertCreateRequest;
import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.util.RequestCallback;
import com.stepstone.base.util.injection.Injector;
import alerttask.CreateAlertTask;

import javax.inject.Inject;

public class SCRequestCreateAlertState extends CreateAlertState implements RequestCallback<ApplicationDetailsResponse> {

    /**
     * Fixed at construction and read twice: to build the request, and later to decide whether the
     * success broadcast is sent.
     */
    private final JobAgentParams createParams;
    @Inject
    PreferencesRepository preferencesRepository;
    @Inject
    SCNetworkRequestManager requestManager;
    @Inject
    SCRequestFactory requestFactory;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    public SCRequestCreateAlertState(JobAgentParams createParams) {
        this.createParams = createParams;
    }

    @Override
    public void onEnter(CreateAlertTask context) {
        super.onEnter(context);
        // Must run before the request is built, since the four @Inject fields are filled only here
        // and never by the constructor.
        Injector.inject(this);
        // The params go in both whole and as their search parameters, together with the token read
        // from the preferences repository.
        AlertCreateRequest createAlertRequest = requestFactory.createAlertRequest(createParams,
                preferencesRepository.getToken(),
                createParams.getSearchParameters());
        requestManager.execute(createAlertRequest, this, "alert_create");
    }

    @Override
    public void onSuccess(ApplicationDetailsResponse data) {
        // The next state is set before the broadcast is built, so the transition does not depend
        // on the broadcast step.
        context.setState(new SCTrackJobAgentCreatedState(data));
        if (!isFromOnboarding()) {
            broadcastAlertCreated(data);
        }
    }

    private void broadcastAlertCreated(ApplicationDetailsResponse data) {
        Intent intent = new Intent();
        intent.setAction("com.stepstone.base.ALERT_CREATED");
        EmailPreference emailPreference = data.getJobAgent().getEmailPreference();
        // When the job agent has no email preference, shouldCheckEmail is put as false, so the
        // extra is present on every ALERT_CREATED intent.
        if (emailPreference != null) {
            intent.putExtra("shouldCheckEmail", emailPreference.shouldCheckEmail());
        } else {
            intent.putExtra("shouldCheckEmail", false);
        }
        androidObjectsFactory.getLocalBroadcastManager(context.getContext()).sendBroadcast(intent);
    }

    @Override
    public void onFailure() {
        Intent intent = new Intent();
        intent.setAction("com.stepstone.base.ALERT_CREATION_FAILED");
        androidObjectsFactory.getLocalBroadcastManager(context.getContext()).sendBroadcast(intent);
        context.setState(new SCMarkCreationFailedState());
    }

    private Boolean isFromOnboarding() {
        // Compares the source string with the onboarding value; a source equal to
        // ApplySource.FROM_ONBOARDING.getValue() suppresses the success broadcast.
        return createParams.getSource().equals(ApplySource.FROM_ONBOARDING.getValue());
    }
}
