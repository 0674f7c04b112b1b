/*
 * Wraps the callback-based network request manager as an RxJava Single for search requests.
 * searchOffers fails at once with a SessionError wrapping NoConnectionError when offline.
 * Otherwise each subscription builds a search request from the params and runs it asynchronously,
 * and ResponseCallback turns the callback result into success or error on the emitter.
 */
package com.stepstone.feature.resultlist.data

import app.network.applications.SearchResponse
import app.listing2.SCSearchParamsModel
import app.session.SessionError
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.RequestCallback
import error.AppException
import errors.GeneralException
import toothpick.InjectConstructor

@InjectConstructor
class SearchRequestIssuer(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val connectionChecker: SCConnectionChecker
) {

    private fun issueSearchRequest(searchParams: SCSearchParamsModel, emitter: SingleEmitter<SearchResponse>) {
        val request = requestFactory.createSearchRequest(searchParams)
        // The request is issued under the "search" tag.
        requestManager.executeAsync(request, ResponseCallback(emitter), "search")
    }

    fun searchOffers(searchParams: SCSearchParamsModel): Single<SearchResponse> {
        // Connectivity is checked when searchOffers is called, not when the returned Single is
        // subscribed.
        if (!connectionChecker.isConnected) {
            return Single.error(SessionError(NoConnectionError()))
        }
        return Single.create<SearchResponse> { issueSearchRequest(searchParams, it) }
    }

    private class ResponseCallback(
        private val emitter: SingleEmitter<SearchResponse>
    ) : RequestCallback<SearchResponse> {

        override fun onSuccess(response: SearchResponse) {
            emitter.onSuccess(response)
        }

        override fun onError(error: AppException?) {
            // A null error becomes a GeneralException, so the Single always fails with a non-null
            // error.
            emitter.onError(error ?: GeneralException())
        }
    }
}
