/*
 * Sends the save-job request that creates a favourite on the server, then moves the owning task to
 * its next state when the response arrives. onEnter injects the request fields, builds the request
 * from the favourite's listing server id and runs it asynchronously with this state as the
 * callback. Success leads to SCMarkCreationSuccessfulState and an authentication error leads to
 * SCAuthenticationFailedState. Other errors go to the inherited deliver method, and
 * onErrorComplete shows a generic error toast and switches to MarkCreationFailedState.
 */
package com.stepstone.base.service.favourite.state.create;

import android.widget.Toast;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.base.util.RequestCallback;

import javax.inject.Inject;

import app.session.LogoutError;

import app.di3.ScopeManager;

import app.jobs.request.SaveJobRequest;

import app.network.applications.EmptyResponse;

import app.strings.StringIds;

import error.AppException;

public class ConsolidatedRequestCreateFavouriteState extends BaseCreateFavouriteState implements RequestCallback<EmptyResponse> {

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCRequestFactory requestFactory;

    @Inject
    SCToastUtil toastUtil;

    @Override
    public void onAuthenticationError(LogoutError logoutError) {
        baseTask.setState(new SCAuthenticationFailedState());
    }

    @Override
    protected void onErrorComplete() {
        toastUtil.showToast(StringIds.generic_error, Toast.LENGTH_SHORT);
        baseTask.setState(new MarkCreationFailedState());
    }

    @Override
    public void onEnter(final SCCreateFavouriteTask task) {
        super.onEnter(task);
        // Injection happens here because states are created with new, so the request fields stay
        // null until this call.
        ScopeManager.injectIntoBaseScope(this);

        final SaveJobRequest request = requestFactory.createSaveJobRequest(
                baseTask.getListing().getFavourite().getListingServerId());

        requestManager.executeAsync(request, this, "favourites_create");
    }

    @Override
    public void onSuccess(final EmptyResponse result) {
        baseTask.setState(new SCMarkCreationSuccessfulState());
    }

    @Override
    public void onError(AppException exception) {
        deliver(exception);
    }
}
