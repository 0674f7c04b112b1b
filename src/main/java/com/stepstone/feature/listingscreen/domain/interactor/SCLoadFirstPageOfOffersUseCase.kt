/*
 * Use case that loads the first page of offers through SCOfferListLoaderProxyWrapper. The
 * threading and Rx setup come from SingleUseCase, and it takes no parameters, so callers pass
 * null. A null result from the loader is turned into an error on the Single.
 */
package com.stepstone.feature.listingscreen.domain.interactor

import com.stepstone.base.common.content.SCOfferListLoaderProxyWrapper
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

class SCLoadFirstPageOfOffersUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private var offerListLoaderProxyWrapper: SCOfferListLoaderProxyWrapper
) : SingleUseCase<SCOfferListLoaderProxyWrapper.OfferListLoaderProxyResult, Unit>(threadExecutor, postExecutionThread, rxFactory) {

  /**
   * The non-null assertion throws inside map when loadOffers emits null, so subscribers get
   * onError instead of a null value.
   */
  override fun buildUseCaseSingle(params: Unit?): Single<SCOfferListLoaderProxyWrapper.OfferListLoaderProxyResult> =
      offerListLoaderProxyWrapper.loadOffers().map { it!! }
}
