package com.stepstone.feature.alerts.service.state.create;

import android.content.Intent;

import com.stepstone.base.api.response.JobAgentCreatedResponse;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.core.tracking.metadata.JobAgentSource;
import com.stepstone.base.api.AlertApi;
import com.stepstone.base.domain.EmailPreference;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.SCAlertCreateRequest;
import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.util.NetworkCallback;
import com.stepstone.base.util.injection.Injector;
import alerttask.CreateAlertTask;

import javax.inject.Inject;

/**
 * Network step of the create-alert flow: sends the create request and moves to tracking on success
 * or to the failure state on error.
 */
public class SCRequestCreateAlertState extends CreateAlertState implements NetworkCallback<JobAgentCreatedResponse> {

    private final AlertApi createParams;
    @Inject
    PreferencesRepository preferencesRepository;
    @Inject
    SCNetworkRequestManager requestManager;
    @Inject
    SCRequestFactory requestFactory;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    public SCRequestCreateAlertState(AlertApi createParams) {
        this.createParams = createParams;
    }

    @Override
    public void onEnter(CreateAlertTask context) {
        super.onEnter(context);
        // Injection must run after super.onEnter and before any injected field is read; the fields
        // are null until then.
        Injector.inject(this);
        SCAlertCreateRequest createAlertRequest = requestFactory.createAlertRequest(createParams,
                preferencesRepository.getToken(),
                createParams.getSearchParameters());
        // The request is asynchronous; this state is left only from onSuccess or onFailure.
        requestManager.execute(createAlertRequest, this, "alert_create");
    }

    @Override
    public void onSuccess(JobAgentCreatedResponse data) {
        // The next state is set before the broadcast, so listeners may run while the flow has
        // already moved on.
        context.setState(new SCTrackJobAgentCreatedState(data));
        // Alerts created during onboarding skip the local broadcast.
        if (!isFromOnboarding()) {
            broadcastAlertCreated(data);
        }
    }

    private void broadcastAlertCreated(JobAgentCreatedResponse data) {
        Intent intent = new Intent();
        intent.setAction("com.stepstone.base.ALERT_CREATED");
        EmailPreference emailPreference = data.getJobAgent().getEmailPreference();
        // Receivers always get the shouldCheckEmail extra; it is false when the response has no
        // email preference.
        if (emailPreference != null) {
            intent.putExtra("shouldCheckEmail", emailPreference.shouldCheckEmail());
        } else {
            intent.putExtra("shouldCheckEmail", false);
        }
        androidObjectsFactory.getLocalBroadcastManager(context.getContext()).sendBroadcast(intent);
    }

    @Override
    protected void onFailure() {
        Intent intent = new Intent();
        intent.setAction("com.stepstone.base.ALERT_CREATION_FAILED");
        androidObjectsFactory.getLocalBroadcastManager(context.getContext()).sendBroadcast(intent);
        context.setState(new SCMarkCreationFailedState());
    }

    private Boolean isFromOnboarding() {
        // Throws if the source is null, since equals is called on it.
        return createParams.getSource().equals(JobAgentSource.FROM_ONBOARDING.getValue());
    }
}
