/*
 * Uploads the given favourites to the server as one create request and picks the next state from
 * the outcome. enter wraps sendCreateRequest in a Completable, applies the scheduling from
 * uiSchedulersTransformer, and subscribes. Completion leads to SCMarkCreationSuccessfulState. Any
 * thrown error goes to onCreateError, where SCAuthenticationException leads to
 * SCAuthenticationFailedState and every other error leads to SCMarkCreationFailedState.
 */
package com.stepstone.base.service.favourite.state.sync;

import android.annotation.SuppressLint;

import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import io.reactivex.Completable;

import auth.SCAuthenticationException;

import app.jobs.request.FavouritesCreateRequest;

import java.util.List;

import javax.inject.Inject;

import injection.ServiceLocator;

import app.rx.RxTransformers;

import com.stepstone.base.service.favourite.statemachine.SyncFavouriteStateMachine;

public class SCRequestCreateFavouritesState extends FirstVisitRegistrationBinding {

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCRequestFactory requestFactory;

    @Inject
    RxTransformers uiSchedulersTransformer;

    private final List<Favourite> favourites;

    public SCRequestCreateFavouritesState(List<Favourite> favourites) {
        this.favourites = favourites;
    }

    private void goToMarkCreationSuccessful(){
        stateContext.transitionTo(new SCMarkCreationSuccessfulState(favourites));
    }

    private void sendCreateRequest(){
        // The array is sized to the list, so for three favourites a three-element array is filled
        // and sent in one request.
        FavouritesCreateRequest createRequest = requestFactory.createCreateRequest(favourites.toArray(new Favourite[favourites.size()]));
        requestManager.execute(createRequest);
    }

    private void onCreateError(Throwable e){
        // Authentication errors get their own state instead of marking the favourites as failed.
        if (e instanceof SCAuthenticationException){
            stateContext.transitionTo(new SCAuthenticationFailedState());
        } else {
            stateContext.transitionTo(new SCMarkCreationFailedState(favourites));
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void enter(SyncFavouriteStateMachine context) {
        super.enter(context);
        ServiceLocator.inject(this);
        // The Disposable returned by subscribe is not kept, which is why the CheckResult lint
        // warning is suppressed.
        Completable.fromAction(this::sendCreateRequest)
                .compose(uiSchedulersTransformer.forCompletable())
                .subscribe(this::goToMarkCreationSuccessful, this::onCreateError);
    }
}
