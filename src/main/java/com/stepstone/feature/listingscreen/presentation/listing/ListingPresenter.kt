/*
 * Declares what ListingActivity asks of its presenter: setup from launch parameters, initial and
 * saved-job loading, listing load and save events, info messages, sharing and reporting. The
 * activity attaches itself as the view first and calls initialize before any loading method.
 */
package com.stepstone.feature.listingscreen.presentation.listing

import android.net.Uri
import app.base.ScreenView
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import app.listing2.ListingModel
import notification.NotificationTransferObject
import app.tracking.SearchAndListingTrackingInfo

interface ListingPresenter : ScreenView<ListingView> {
    fun initialize(entryPoint: SCListingScreenEntryPoint?, listingServerId: String, deepLinkUri: Uri?, source: String?, sourceName: String?)
    fun loadInitialData()
    fun loadSavedJob(notification: NotificationTransferObject)
    fun onListingLoaded(listing: ListingModel)
    fun showInfoMessage(jobAdId: String?)
    fun saveListing(listing: ListingModel)
    fun shareListingInfo(listing: ListingModel, shareInfo: SearchAndListingTrackingInfo?)
    fun reportListingId(serverId: String)
    fun handleSavedJobNotification()
}
