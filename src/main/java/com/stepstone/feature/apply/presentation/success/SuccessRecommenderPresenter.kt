package com.stepstone.feature.apply.presentation.success

import com.stepstone.base.domain.model.ListingItemModel
import com.stepstone.base.presentation.ArchiveApplicationFunctionalityDelegate
import app.base.ScreenView

/**
 * Drives the recommendations step: loads the recommendations of the applied listing, refreshes
 * single rows and opens a picked one; archiving comes from the archive delegate.
 */
interface SuccessRecommenderPresenter : ScreenView<SuccessRecommenderView>, ArchiveApplicationFunctionalityDelegate {
    fun setView(view: SuccessRecommenderView)
    fun init(listingServerId: String, offersToFetch: Int, recommendations: ArrayList<ListingItemModel>)
    fun onViewStarted()
    fun loadRecommendations()
    fun prepareItemUpdate()
    fun updateItem(position: Int, isUpdated: Boolean = false)
    fun onListingClicked(listing: ListingItemModel, position: Int)
}
