/*
 * Gives one object through which the listing screen drives its separate view holders: header,
 * additional info, location, save, alert, expired label, web view, shimmer, retry, predicted
 * salary and recruiter contact. Most methods forward a single call to one holder. bindListing is
 * the one that chains steps: it binds header and additional info before the shimmer takes the
 * merged header height. The save methods do nothing when no save binder was supplied. mergedBundle
 * joins the position bundles of header and additional info into one.
 */
package listing.details

import android.os.Bundle
import android.view.View
import app.additionalinfo.AdditionalInfoPresenter
import app.callback3.Callback
import app.listing.location.ListingLocationClickBinder
import app.listing.placeholder.ShimmerHeaderController
import app.listing2.ApplicantProfile
import app.listing2.ListingModel
import app.listing2.SalaryDetailsModel
import app.offer.OfferExpiredView
import app.ui.savelisting.SaveListingBinder
import app.webview.holder.WebViewController
import app.webview.holder.WebViewState
import callbacks.Listener
import com.stepstone.base.core.ui.utils.webview.webclient.SCWebViewFullyLoadedHandler
import com.stepstone.base.util.ActivityHost
import listeners2.CheckSalaryClickListener
import listeners2.EventListener
import alert.AlertView
import listing.header.ListingHeaderPresenter
import predictedsalary.PredictedSalaryViewHolder
import recruiter.RecruiterContactViewHolder
import retry2.RetryView
import webview2.UrlHandler

class ListingPresenter(
    private val listingHeaderConfiguration: ListingHeaderPresenter,
    private val additionalInfoConfiguration: AdditionalInfoPresenter,
    private val listingLocationConfiguration: ListingLocationClickBinder,
    private val saveListingConfiguration: SaveListingBinder? = null,
    private val alertConfiguration: AlertView,
    private val expiredConfiguration: OfferExpiredView,
    private val webViewConfiguration: WebViewController,
    private val loadingView: ShimmerHeaderController,
    private val retryViewConfiguration: RetryView,
    private val predictedSalary: PredictedSalaryViewHolder,
    private val recruiterContact: RecruiterContactViewHolder
) {

    /**
     * Built anew on each read from the header's view positions plus, when present, the additional
     * info positions, with both heights summed under the shared height key.
     */
    val mergedBundle: Bundle
        get() {
            val headerPositions = listingHeaderConfiguration.importantViewsPositions
            val headerHeight = headerPositions.getInt("offerHeaderComponentHeight")
            val additionalInfoPositions = additionalInfoConfiguration.getHeaderPositionsOnScreen()

            // With no additional info positions, a copy of the header bundle alone is returned, so
            // the height is the header's only.
            return if (additionalInfoPositions.isEmpty) {
                Bundle(headerPositions)
            } else {
                val additionalInfoComponentHeight =
                    additionalInfoPositions.getInt("offerHeaderComponentHeight")
                // For example a header height of 120 and an additional info height of 80 give 200.
                // This total replaces the 80 that putAll copied in, and putAll also lets
                // additional info values win on any other shared key.
                val totalHeight = additionalInfoComponentHeight + headerHeight
                Bundle(headerPositions).apply {
                    putAll(additionalInfoPositions)
                    putInt("offerHeaderComponentHeight", totalHeight)
                }
            }
        }

    internal fun clearLoading() {
        loadingView.hideShimmer()
    }

    internal fun showLoading() {
        loadingView.showShimmer()
    }

    internal fun refreshPredictedSalary() {
        predictedSalary.hideViews()
    }

    internal fun hideRetryView() {
        retryViewConfiguration.hide()
    }

    internal fun loadWebContent(
        content: String,
        callback: Callback?,
        webViewFullyLoadedHandler: SCWebViewFullyLoadedHandler,
        linkBehaviour: UrlHandler
    ) {
        webViewConfiguration.loadContent(content, callback, webViewFullyLoadedHandler, linkBehaviour)
    }

    internal fun hideAlert() {
        alertConfiguration.show()
    }

    internal fun hideExpired() {
        expiredConfiguration.show()
    }

    internal fun bindRecruiterContact(recruiterContactModel: ApplicantProfile, listener: ListingActionListener) {
        recruiterContact.bind(recruiterContactModel, listener)
    }

    internal fun getWebViewState(): WebViewState = webViewConfiguration.webViewState

    internal fun setAlertVisible(visible: Boolean) {
        alertConfiguration.setVisible(visible)
    }

    internal fun showAlert(alertCreator: ActivityHost) {
        alertConfiguration.setAlertCreator(alertCreator)
    }

    internal fun bindListing(listing: ListingModel) {
        listingHeaderConfiguration.bindListing(listing)
        additionalInfoConfiguration.applyListing(listing)
        // The height is handed over as a lambda that reads mergedBundle. Binding header and
        // additional info first lets that read reflect the new listing.
        loadingView.updateHeaderHeight { mergedBundle.getInt("offerHeaderComponentHeight") }
        loadingView.hideHeader()
    }

    internal fun showRetryView() {
        retryViewConfiguration.showOfflineError()
    }

    internal fun setLocationClickListener(locationOnClickListener: EventListener) {
        listingLocationConfiguration.setLocationClickListener(locationOnClickListener)
    }

    internal fun setRetryClickListener(onClickListener: View.OnClickListener) {
        retryViewConfiguration.setRetryClickListener(onClickListener)
    }

    internal fun setSaveClickListener(onSaveClickListener: Listener) {
        // The save binder is optional; when it is null, this setter and the two that follow do
        // nothing.
        saveListingConfiguration?.bindSaveClickListener(onSaveClickListener)
    }

    internal fun setSaveSelected(selected: Boolean) {
        saveListingConfiguration?.setSavedIconCheckable(selected)
    }

    internal fun setSaveEnabled(enabled: Boolean) {
        saveListingConfiguration?.setSavedIconState(enabled)
    }

    /**
     * One offset value sets the text line limit of both header and additional info, so the two
     * stay in step.
     */
    internal fun setHeaderOffset(offset: Int) {
        listingHeaderConfiguration.setTextLineLimit(offset)
        additionalInfoConfiguration.setTextLineLimit(offset)
    }

    internal fun setWebViewEnabled(enabled: Boolean) {
        webViewConfiguration.setVisible(enabled)
    }

    /**
     * The decision is left wholly to the salary holder for the given login state; nothing is shown
     * here.
     */
    internal fun canCheckSalary(userLoggedIn: Boolean) = predictedSalary.shouldShowSalary(userLoggedIn)

    internal fun showSalaryDetails(
        salaryDetails: SalaryDetailsModel,
        showInfo: Boolean,
        onCheckSalaryClickListener: CheckSalaryClickListener
    ) {
        predictedSalary.bind(salaryDetails, showInfo, onCheckSalaryClickListener)
    }

    internal fun resetRetryView() {
        retryViewConfiguration.show()
    }

    internal fun bindSalaryDetails(salaryDetailsModel: SalaryDetailsModel) {
        predictedSalary.bindSalaryDetails(salaryDetailsModel)
    }
}
