/*
 * Loads one page of job offers for an alert's search criteria, sorted newest first, and marks each
 * offer with state stored on the device. buildUseCaseSingle sends the criteria to the remote
 * source and, from the second page on, strips offers already returned on earlier pages using
 * seenOfferIds. It then runs loadAndMergeOffers three times in sequence, once per section, each
 * time looking up that section's ids locally and copying saved, seen and apply details onto the
 * offers. seenOfferIds lives across calls on the same instance, so pages must be requested in
 * order, starting at 0, which resets it.
 */
package com.stepstone.feature.alerts.domain.interactor

import io.reactivex.Single
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.SingleUseCase
import app.listing2.ListingModel
import app.listing2.OfferModel
import app.listing2.SCSearchParamsModel
import app.listing2.SearchResultsDataModel
import app.listing2.SearchResultsModel
import app.listing2.toIdList
import app.data.repository.ListingRemoteSource
import app.data.repository.ListingRepository
import app.data.repository.PreferencesStorage
import app.jobsearch.SortingOption
import toothpick.InjectConstructor

@InjectConstructor
internal class SCLoadAlertListingsUseCase(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory,
  private val listingsFromApiRepository: ListingRemoteSource,
  private val listingLocalRepository: ListingRepository,
  private val preferencesRepository: PreferencesStorage
) : SingleUseCase<SearchResultsModel, SCLoadAlertListingsUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

  /**
   * Offer ids already returned since the last page-0 request; every later page reads it and adds
   * to it through removeSeenOffers.
   */
  private var seenOfferIds = HashSet<String>()

  override fun buildUseCaseSingle(params: Params?): Single<SearchResultsModel> {
    if (params == null) return Single.error(IllegalArgumentException("Params shouldn't be null in SCLoadAlertListingsUseCase"))

    val searchCriteriaModel: SearchCriteriaModel = params.searchCriteriaModel
    // prepare params
    val searchParams = SCSearchParamsModel(
      searchCriteriaModel = searchCriteriaModel,
      pageToLoad = params.pageToLoad,
      sortKey = sortKeyName,
      sortOrder = sortOrder,
      // All sections are requested: the regional extended and recommended offers are merged below.
      shouldRequestOffersFromMainSectionOnly = false
    )

    // Clearing happens before the search starts, so page 0 begins a fresh result set; without it,
    // offers returned by the previous search would be hidden.
    if (params.pageToLoad == 0) {
      seenOfferIds.clear()
    }

    // Each merge step receives the model updated by the previous one, so a failed local lookup in
    // any section fails the whole Single.
    return listingsFromApiRepository.search(searchParams)
      .map { dedupeOffersForPage(it, params.pageToLoad) }
      // combine API and local data
      .flatMap { loadAndMergeOffers(it, MAIN_OFFER_TYPE) }
      .flatMap { loadAndMergeOffers(it, RECOMMENDED_OFFER_TYPE) }
      .flatMap { loadAndMergeOffers(it, REGIONAL_EXTENDED_OFFER_TYPE) }
      // glue label to this data
      .map { SearchResultsModel(searchParams.searchCriteriaModel.what, searchParams.searchCriteriaModel.displayText, it) }
  }

  /**
   * From page 1 on, each section loses the offers already seen; page 0 is passed on unchanged.
   */
  private fun dedupeOffersForPage(searchResultsDataModel: SearchResultsDataModel, pageNumber: Int): SearchResultsDataModel {
    return if (pageNumber == 0) {
      seenOfferIds.addAll(searchResultsDataModel.labels)
      searchResultsDataModel
    } else {
      // Named arguments are evaluated in the order written, so main is filtered first, then
      // regional, then recommended: an id present in both main and regional on page 2 stays only
      // in main.
      searchResultsDataModel.copy(
        mainOffers = searchResultsDataModel.mainOffers.removeSeenOffers(),
        regionalExtendedOffers = searchResultsDataModel.regionalExtendedOffers.removeSeenOffers(),
        recommendedOffers = searchResultsDataModel.recommendedOffers.removeSeenOffers()
      )
    }
  }

  /**
   * The list is filtered before its ids are recorded, so two copies of a new id in the same list
   * both survive, while that id is dropped from any list filtered afterwards.
   */
  private fun List<OfferModel>.removeSeenOffers(): List<OfferModel> {
    val result = filter { !seenOfferIds.contains(it.offerId) }.toList()
    seenOfferIds.addAll(result.toIdList())
    return result
  }

  /**
   * Linear scan for each remote offer; if several local rows share a server id, the first one
   * wins.
   */
  private fun findLocalOfferById(localOffers: List<ListingModel>, offerId: String): ListingModel? = localOffers.find { it.serverId == offerId }

  private fun selectOffersByType(offersType: Int, searchResultsDataModel: SearchResultsDataModel): List<OfferModel> =
    when (offersType) {
      MAIN_OFFER_TYPE -> searchResultsDataModel.mainOffers
      RECOMMENDED_OFFER_TYPE -> searchResultsDataModel.recommendedOffers
      REGIONAL_EXTENDED_OFFER_TYPE -> searchResultsDataModel.regionalExtendedOffers
      else -> throw IllegalArgumentException("Unknown offer type!")
    }

  /**
   * The section's ids are queried together with the stored country, the rows found are merged in,
   * and the merged list is written back into the same section.
   */
  private fun loadAndMergeOffers(searchResultsDataModel: SearchResultsDataModel, offersType: Int): Single<SearchResultsDataModel> {
    val offers = selectOffersByType(offersType, searchResultsDataModel)
    return listingLocalRepository.getListingsByIds(offers.toIdList(), preferencesRepository.getCountry())
      .map { local -> combineRemoteAndLocal(offers, local) }
      .map { withUpdatedOffers(offersType, it, searchResultsDataModel) }
  }

  private fun withUpdatedOffers(offersType: Int, updatedOffers: List<OfferModel>, searchResultsDataModel: SearchResultsDataModel): SearchResultsDataModel {
    return when (offersType) {
      MAIN_OFFER_TYPE -> searchResultsDataModel.copy(mainOffers = updatedOffers)
      RECOMMENDED_OFFER_TYPE -> searchResultsDataModel.copy(recommendedOffers = updatedOffers)
      REGIONAL_EXTENDED_OFFER_TYPE -> searchResultsDataModel.copy(regionalExtendedOffers = updatedOffers)
      else -> throw IllegalArgumentException("Unknown offer type!")
    }
  }

  private fun combineRemoteAndLocal(remoteOffers: List<OfferModel>, localOffers: List<ListingModel>): List<OfferModel> {
    // associateBy collapses duplicate offer ids: for [A(v1), B, A(v2)] the map holds A→v2 then B,
    // so the result is [A(v2), B], in first-seen order with the last value kept.
    return remoteOffers
      .associateBy { it.offerId }
      .map {
        val localOffer = findLocalOfferById(localOffers, it.key)
        mergeOfferWithLocal(it.value, localOffer)
      }
  }

  /**
   * With no local row the offer gets isSaved and isAlreadySeen set to false and null apply type
   * and status, replacing whatever the remote copy held.
   */
  private fun mergeOfferWithLocal(remoteOffer: OfferModel, localOffer: ListingModel?): OfferModel {
    val isSaved: Boolean = localOffer?.favouriteActive ?: false
    val isAlreadySeen: Boolean = localOffer?.wasSeen ?: false
    return remoteOffer.copy(
      isSaved = isSaved,
      isAlreadySeen = isAlreadySeen,
      applyType = localOffer?.applyType,
      applyStatus = localOffer?.applyStatus
    )
  }

  /**
   * pageToLoad 0 starts a new result set and resets the seen-offer tracking.
   */
  data class Params(val searchCriteriaModel: SearchCriteriaModel, val pageToLoad: Int)

  companion object {
    /**
     * Keys shared by selectOffersByType and withUpdatedOffers; any other value makes both throw.
     */
    private const val MAIN_OFFER_TYPE = 1
    private const val RECOMMENDED_OFFER_TYPE = 2
    private const val REGIONAL_EXTENDED_OFFER_TYPE = 3

    /**
     * Key name of the date-descending ordering, sent with every search.
     */
    val sortKeyName: String = SortingOption.DATE_DESCENDING.key.keyName

    private val sortOrder = SortingOption.DATE_DESCENDING.sortOrder.value
  }
}
