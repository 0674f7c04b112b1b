package com.stepstone.base.data.repository

import io.reactivex.Single
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.OfferMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import app.session.SCRequestResponseError
import javax.inject.Inject
import javax.inject.Singleton
import app.listing2.OfferModel
import app.listing2.SimilarListingsParams
import app.log.Logger
import app.data.repository.AttractorApi
import app.network.applications.ReferenceListResponse

@Singleton
class SCRecommendationsRemoteRepositoryImpl @Inject constructor(
  private val networkRequestManager: SCNetworkRequestManager,
  private val requestFactory: SCRequestFactory,
  private val connectionChecker: SCConnectionChecker,
  private val offerMapper: OfferMapper
) : AttractorApi {

  override fun getSimilarListings(params: SimilarListingsParams): Single<List<OfferModel>> {
    // Connectivity is checked when the method is called, not when the Single is subscribed, so a
    // Single built while online still sends its request if the device goes offline before
    // subscription.
    if (!connectionChecker.isConnected) {
      return Single.error(SCRequestResponseError(NoConnectionError()))
    }

    // executeSync blocks on the subscriber's scheduler, and any exception it throws becomes the
    // Single's error.
    return Single.fromCallable {
      networkRequestManager.executeSync(
        requestFactory.createRecommendationsForListingRequest(
          params.listingServerId,
          params.limit,
          params.userId,
          params.excludedIds
        )
      )
    }
      .map { toDomainModels(it) }
  }

  override fun getRecommendations(userId: String, limit: Int, excludedIds: List<String>): Single<List<OfferModel>> {
    if (!connectionChecker.isConnected) {
      return Single.error(SCRequestResponseError(NoConnectionError()))
    }

    return Single.fromCallable {
      networkRequestManager.executeSync(requestFactory.createRecommendationsRequest(userId, limit, excludedIds))
    }
      .map { toDomainModels(it) }
  }

  private fun toDomainModels(response: ReferenceListResponse): List<OfferModel> {
    // A null data or items yields an empty list, not an error. Each item is tagged with section
    // "main" in place before mapping.
    return response.data?.items.orEmpty().onEach { it.section = "main" }.map {
      Logger.debug("User Recommendations loading listing: ${it.id}")
      offerMapper.mapOfferApi(it) }
  }
}
