/*
 * Starts a refresh by sending the filters request asynchronously, with this state as the callback.
 * A response moves on to ValidateFiltersResponseState. Errors are handed to deliver from the base
 * error presenter, and onErrorComplete moves to SCNotifyFiltersRefreshErrorState.
 */
package com.stepstone.feature.filters.service.filters.state.refresh;

import com.android.volley.VolleyError;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.RequestCallback;

import javax.inject.Inject;

import app.data.repository.PreferencesStorage;

import commands.RefreshFiltersCommand;

import app.jobs.request.FiltersRequest;
import error.AppException;

import app.network.applications.FiltersResponse;

public class SCRequestFiltersState extends FiltersRefreshState implements RequestCallback<FiltersResponse> {
    @Inject
    SCNetworkRequestManager requestManager;
    @Inject
    SCRequestFactory requestFactory;
    @Inject
    PreferencesStorage preferencesRepository;
    @Inject
    SCLocaleUtil localeUtil;

    @Override
    public void onErrorComplete() {
        super.onErrorComplete();
        // Subscribers get a fixed-message VolleyError here, not the AppException that reached
        // onError.
        presenter.setState(new SCNotifyFiltersRefreshErrorState(new VolleyError("Unable to download filters")));
    }

    @Override
    public void onEnter(RefreshFiltersCommand presenter) {
        super.onEnter(presenter);
        FiltersRequest filtersRequest = requestFactory.createFiltersRequest();
        // The request is built only after super.onEnter has injected requestFactory and
        // requestManager.
        requestManager.executeAsync(filtersRequest, this, "filters_get");
    }

    @Override
    public void onSuccess(FiltersResponse response) {
        // The response is passed on unchecked; filtering happens in the next state.
        presenter.setState(new ValidateFiltersResponseState(response));
    }

    @Override
    public void onError(AppException exception) {
        deliver(exception);
    }
}
