/*
 * First network step of the filter refresh. On entry it builds a FiltersRequest and sends it with
 * this state as the callback. A response moves the command to ValidateFiltersResponseState. A
 * failure moves it to SCNotifyFiltersRefreshErrorState.
 */
package com.stepstone.base.service.filters.state.refresh;

import com.android.volley.VolleyError;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.RequestCallback;

import app.jobs.request.FiltersRequest;

import commands.RefreshFiltersCommand;
import com.stepstone.feature.filters.service.filters.state.refresh.ValidateFiltersResponseState;

import javax.inject.Inject;

import app.network.applications.FiltersResponse;

import com.stepstone.base.domain.repository.PreferencesRepository;

/**
 * Sends the filters request and, on a response, hands it to ValidateFiltersResponseState; on failure
 * it goes to the refresh error state.
 */
public class SCRequestFiltersState extends FiltersRefreshState implements RequestCallback<FiltersResponse> {

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCRequestFactory requestFactory;

    @Inject
    PreferencesRepository preferencesRepository;

    /**
     * preferencesRepository and localeUtil are injected alongside the other fields, but none of
     * this state's methods reads them.
     */
    @Inject
    SCLocaleUtil localeUtil;

    /**
     * There is no error parameter here, so the error state gets a new VolleyError with a fixed
     * message instead of the cause.
     */
    @Override
    protected void onRequestFailed() {
        super.onRequestFailed();
        ((RefreshFiltersCommand) machine).setState(new SCNotifyFiltersRefreshErrorState(new VolleyError("Unable to download filters")));
    }

    @Override
    public void onEnter(RefreshFiltersCommand stateMachine) {
        super.onEnter(stateMachine);

        FiltersRequest request = requestFactory.createFiltersRequest();
        // The request manager reports back through onSuccess or onRequestFailed on this object.
        requestManager.sendRequest(request, this, "filters_get");
    }

    /**
     * The response is passed on whole and unchecked, and validation happens in the next state.
     */
    @Override
    public void onSuccess(FiltersResponse apiResponse) {
        ((RefreshFiltersCommand) machine).setState(new ValidateFiltersResponseState(apiResponse));
    }

}
