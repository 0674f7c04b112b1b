/*
 * Combines offer saving and Refreshable with what an offer list must provide. It loads offers for
 * a search-criteria id through success and failure callbacks, reads them back by position or as a
 * whole, and clears them.
 */
package com.stepstone.base.presentation

import app.listing2.OfferModel
import app.refresh.Refreshable
import app.tracking.SearchAndListingTrackingInfo

interface OffersListView: OfferSavingActions, Refreshable {
	fun openSearchResults(resultsPageUrl: String, positionClicked: Int)

	fun trackRecommendationsImpression()

	fun getItemAt(position: Int): SearchAndListingTrackingInfo

	fun onRefresh()

	fun loadOffers(searchCriteriaId: String, onLoadSuccess: (List<OfferModel>) -> Unit, onLoadFail: () -> Unit)

	fun getOffers(): List<OfferModel>

	fun setSavingListener(savingListener: OfferSavingActions.SavingOfferListener?)

	fun clearOffers()

	fun isLoginRequired(): Boolean
}
