/*
 * Fetches the user's favourites from the server and turns the response into
 * SCMergeFavouritesState. enter runs executeFetchRequest inside Single.fromCallable with the
 * scheduling from uiSchedulersTransformer. On success, onFetchResponse converts the response
 * body's favourites with listingFactory, using the stored user id and locale. On error,
 * SCAuthenticationException leads to SCAuthenticationFailedState, and any other failure goes on to
 * SCCheckForFavouritesToDeleteState.
 */
package com.stepstone.base.service.favourite.state.sync;

import android.annotation.SuppressLint;

import com.stepstone.base.db.model.factory.SCListingFactory;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import io.reactivex.Single;

import auth.SCAuthenticationException;

import javax.inject.Inject;

import response.NetworkResponse;

import injection.ServiceLocator;

import app.network.applications.SearchResponse;

import com.stepstone.base.domain.repository.PreferencesRepository;

import app.jobs.request.FavouritesListRequest;

import app.rx.RxTransformers;

import com.stepstone.base.service.favourite.statemachine.SyncFavouriteStateMachine;

public class SCRequestFetchFavouritesState extends FirstVisitRegistrationBinding {

    @Inject
    SCRequestFactory requestFactory;

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    SCListingFactory listingFactory;

    @Inject
    RxTransformers uiSchedulersTransformer;

    private void onFetchResponse(NetworkResponse<SearchResponse> response) {
        // The user id and locale are read from PreferencesRepository when the response arrives,
        // not when the request is sent.
        stateContext.transitionTo(new SCMergeFavouritesState(
                listingFactory.createFavourites(response.getBody().getFavourites(), preferencesRepository.getUserId(), preferencesRepository.getLocale())));
    }

    private NetworkResponse<SearchResponse> executeFetchRequest(){
        // Any exception thrown here surfaces through the Single as an error and reaches
        // onFetchError.
        return requestManager.execute(requestFactory.createFetchRequest());
    }

    private void onFetchError(Throwable e) {
        if (e instanceof SCAuthenticationException){
            stateContext.transitionTo(new SCAuthenticationFailedState());
        } else {
            // A failed fetch skips the merge but still lets pending local deletions be processed.
            stateContext.transitionTo(new SCCheckForFavouritesToDeleteState());
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void enter(SyncFavouriteStateMachine context) {
        super.enter(context);
        ServiceLocator.inject(this);
        Single.fromCallable(this::executeFetchRequest)
                .compose(uiSchedulersTransformer.forSingle())
                .subscribe(this::onFetchResponse, this::onFetchError);
    }
}
