/*
 * Declares, without implementing, the operations a presenter for the forgotten-password flow must
 * offer. By extending ScreenView typed on ForgottenPasswordView it is paired with that view
 * contract, and it also takes on every member of OffersListView. Navigation calls such as
 * openResetPassword and openNextScreen receive their flags and tracking data as arguments instead
 * of reading them from the interface.
 */
package app.account.view

import android.app.Activity
import app.base.ScreenView
import app.tracking.SearchAndListingTrackingInfo
import app.util3.JobAlertCreationMode
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.presentation.OffersListView
import listing.details.ListingAction

/**
 * Presenter contract for the [ForgottenPasswordView].
 */
interface ForgottenPasswordPresenter: ScreenView<ForgottenPasswordView>, OffersListView  {
    fun hideKeyboard()
    fun showError(error: JobAlertCreationMode)
    /**
     * The deeplink URL, tracking info, entrance source and tracking code are nullable, so
     * implementations must handle their absence; the two Boolean flags are always supplied.
     */
    fun openResetPassword(
        facebookLoginEnabled: Boolean,
        salaryCheckEnabled: Boolean,
        deeplinkUrl: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        appEntranceSource: String?,
        trackingCode: String?
    )
    fun openEmailApp(
        clickedLink: String,
        activity: Activity?
    )
    fun dismissDialog()
    fun trackEvent(
        event: String,
        param: Map<String, String>
    )
    fun close()
    fun showRemainingSeconds(
        counter: Int,
        seconds: Int
    )
    fun openNextScreen(
        shouldApplyAutomaticallyIfPossible: Boolean,
        entryPoint: SCScreenEntryPoint?,
        listingServerId: String,
        recommendationsOptions: SearchAndListingTrackingInfo?
    )
    fun updateLoggedIn()
    fun showEmailSent(action: ListingAction)
    fun showRetry()
    fun refreshOnResume()
    fun isAccountLinked(): Boolean
}
