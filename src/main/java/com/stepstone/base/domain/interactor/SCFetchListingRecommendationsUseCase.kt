/*
 * A null parameter fails at once. Otherwise the similar-listings call to AttractorApi runs. Any
 * error is handed to the source appender, which supplies the Single to continue with. The
 * doOnError comes after that step, so the interceptor only sees what the appender's Single emits
 * as an error; if the appender resumes with a value, the interceptor is not called.
 */
package com.stepstone.base.domain.interactor

import app.data.repository.AttractorApi
import app.function.SingleUseCase
import app.listing2.OfferModel
import app.listing2.SimilarListingsParams
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Single
import javax.inject.Inject

/**
 * Fetches the listings similar to the given one; an authentication failure is tagged with its
 * source and handed to the interceptor, as SCFetchAndStoreListingRecommendationsUseCase does.
 */
class SCFetchListingRecommendationsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val attractorApi: AttractorApi,
    private val authenticationFailureSourceAppenderSingle: AuthenticationFailureSourceAppenderSingle<List<OfferModel>>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : SingleUseCase<List<OfferModel>, SimilarListingsParams>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SimilarListingsParams?): Single<List<OfferModel>> {
        // Null params fail the Single before any network call is made.
        params ?: return Single.error(IllegalArgumentException("recommendation params shouldn't be null"))
        // The order of the two operators matters. Swapping them would pass the interceptor the
        // untagged error.
        return attractorApi.getSimilarListings(params)
            .onErrorResumeNext { authenticationFailureSourceAppenderSingle.apply(it, "Listing - recommendations") }
            .doOnError { authenticationFailureInterceptor.accept(it) }
    }
}
