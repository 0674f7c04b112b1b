/*
 * Wraps the callback-based offer list loader proxy in RxJava Singles. Each method registers a
 * listener on the proxy when the Single is subscribed. It then emits a result pairing the load
 * error type with the loaded sections mapped to the domain model. loadOffersWithOffset also starts
 * the load itself and unregisters its listener after the first callback, while loadOffers only
 * waits for a result from a load started elsewhere.
 */
package com.stepstone.base.common.content

import com.stepstone.base.common.content.listener.ErrorListener
import com.stepstone.base.common.content.listener.OfferListLoadingListener
import com.stepstone.base.common.content.error.LoadErrorType
import com.stepstone.base.data.mapper.SCSearchResultsInSectionsHolderMapper
import com.stepstone.base.domain.model.SearchResultsInSections
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import javax.inject.Inject

class SCOfferListLoaderProxyWrapper @Inject constructor(
        private val offerListLoaderProxy: SCOfferListLoaderProxy,
        private val searchResultsInSectionsHolderMapper: SCSearchResultsInSectionsHolderMapper) {

  /**
   * listLoadingResult is nullable because the error listener callback may pass null.
   */
  data class OfferListLoaderProxyResult(val listLoadingResult: LoadErrorType?, val sectionsHolder: SearchResultsInSections)

  //region Interface
  fun loadOffers(): Single<OfferListLoaderProxyResult?> {
    return Single.create(SingleOnSubscribe<OfferListLoaderProxyResult?> { emitter ->
      offerListLoaderProxy.addResultListener(object : OfferListLoadingListener {
        override fun onOfferListLoaded(
            offerListLoadingResult: LoadErrorType,
            searchResultsInSectionsHolder: SearchResultsInSectionsHolder) {
          emitter.onSuccess(OfferListLoaderProxyResult(
              offerListLoadingResult,
              searchResultsInSectionsHolderMapper.map(searchResultsInSectionsHolder)))
        }
      })
    })
  }

  fun loadOffersWithOffset(): Single<OfferListLoaderProxyResult> {
    return Single.create(SingleOnSubscribe<OfferListLoaderProxyResult> { emitter ->
      offerListLoaderProxy.addErrorListener(object : ErrorListener {
        override fun onLoadingFinished(loadingResult: LoadErrorType?, sectionsHolder: SearchResultsInSectionsHolder) {
          emitter.onSuccess(OfferListLoaderProxyResult(
              loadingResult,
              searchResultsInSectionsHolderMapper.map(sectionsHolder)))

          // Removing the listener after emitting stops later loads from calling into this finished
          // Single.
          offerListLoaderProxy.removeErrorListener(this)
        }
      })
      // The listener is added before this call, so a result delivered during the call is not
      // missed.
      offerListLoaderProxy.loadOffersFromOffset(offerListLoaderProxy.offset)
    })
  }
  //endregion
}
