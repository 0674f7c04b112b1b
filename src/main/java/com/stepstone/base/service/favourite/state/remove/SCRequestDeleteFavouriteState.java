/*
 * Sends the server request that deletes a favourite and moves the removal task on according to the
 * outcome. onEnter injects the dependencies, runs the blocking request on an IO thread, and
 * handles the result on the scheduler supplied by RxTransformers. Success leads to removing the
 * favourite from the database. A LogoutError leads to the authentication-failure state, and any
 * other error to marking the deletion as failed in the database.
 */
package com.stepstone.base.service.favourite.state.remove;

import android.annotation.SuppressLint;

import app.contract.FeatureFlags;
import app.di3.ScopeManager;
import app.jobs.request.DeleteFavoriteRequest;
import app.rx.RxTransformers;
import app.session.LogoutError;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.service.favourite.task.SCRemoveFavouriteTask;

import javax.inject.Inject;

public class SCRequestDeleteFavouriteState extends SCRemoveFavouriteBaseState {

    @Inject
    SCRequestFactory requestFactory;

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    RxTransformers uiSchedulersTransformer;

    @Inject
    FeatureFlags featureResolver;

    @SuppressLint("CheckResult")
    @Override
    public void onEnter(final SCRemoveFavouriteTask task) {
        super.onEnter(task);
        // This must run before the Completable is built, because sendDeleteRequest and the
        // observeOn call read injected fields that stay null until then.
        ScopeManager.injectIntoBaseScope(this);

        Completable.fromAction(this::sendDeleteRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(uiSchedulersTransformer.scheduler())
            .subscribe(this::navigateToRemoveInDatabase, this::handleDeleteError);
    }

    private void navigateToRemoveInDatabase() {
        task.setState(new SCRemoveFavouriteInDatabaseState());
    }

    private void sendDeleteRequest() {
        DeleteFavoriteRequest request = requestFactory.createDeleteFavoriteRequest(task.getListing().getServerId());
        // executeSync blocks, so the Completable completes only once the call returns; an
        // exception thrown here reaches handleDeleteError.
        requestManager.executeSync(request);
    }

    private void handleDeleteError(Throwable e) {
        if (e instanceof LogoutError) {
            task.setState(new SCAuthenticationFailedState());
        } else {
            task.setState(new SCMarkDeletionFailedInDatabaseState());
        }
    }
}
