/*
 * Use case that loads the next page of offers through the same wrapper as the first-page use case,
 * running on the executors SingleUseCase sets up. It takes no parameters.
 */
package com.stepstone.feature.listingscreen.domain.interactor

import com.stepstone.base.common.content.SCOfferListLoaderProxyWrapper
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

class SCLoadNextPageOfOffersUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private var offerListLoaderProxyWrapper: SCOfferListLoaderProxyWrapper
) : SingleUseCase<SCOfferListLoaderProxyWrapper.OfferListLoaderProxyResult, Unit>(threadExecutor, postExecutionThread, rxFactory) {

  /**
   * Paging state lives in the wrapper, which computes the offset itself, so this use case passes
   * no position.
   */
  override fun buildUseCaseSingle(params: Unit?): Single<SCOfferListLoaderProxyWrapper.OfferListLoaderProxyResult> =
      offerListLoaderProxyWrapper.loadOffersWithOffset()
}
