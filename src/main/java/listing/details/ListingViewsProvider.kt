/*
 * Looks up the listing screen's child views by id inside the given root view. Each property calls
 * findViewById on every read, so nothing is cached and a view that has been replaced in the
 * hierarchy is found on the next access. Properties typed as nullable stand for views a layout may
 * lack, and they return null in that case.
 */
package listing.details

import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.facebook.shimmer.ShimmerFrameLayout
import com.stepstone.base.common.component.SCRetryComponent
import com.stepstone.base.common.component.alerts.CreateAlertBarListingComponent
import com.stepstone.base.core.singlelisting.presentation.view.recommendations.ListingDetailsRecommendationsView
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.SCEmbeddableWebView
import listingresources.R

class ListingViewsProvider(private val listingView: ViewGroup) {
    val scrollViewLayout: ViewGroup
        get() = listingView.findViewById(R.id.scroll_view_layout)
    val webView: SCEmbeddableWebView?
        get() = listingView.findViewById(R.id.web_view)
    val composeWebView: ComposeView?
        get() = listingView.findViewById(R.id.composeWebView)
    val recommendations: ListingDetailsRecommendationsView?
        get() = listingView.findViewById(R.id.listing_details_recommendations)
    val createAlertBar: CreateAlertBarListingComponent?
        get() = listingView.findViewById(R.id.scrollable_create_alert_component)
    val offerExpiredLabel: TextView
        get() = listingView.findViewById(R.id.offer_expired_label)
    val predictedSalaryTitle: TextView?
        get() = listingView.findViewById(R.id.predicted_salary_title)
    val predictedSalary: ViewGroup?
        get() = listingView.findViewById(R.id.predicted_salary)
    val recruiterContactParent: ViewGroup?
        get() = listingView.findViewById(R.id.recruiter_contact_parent)
    /**
     * ListingDetailsComposer hands the shimmer and retry views straight to their controllers,
     * outside the builder, so they are not passed through ListingComponents.
     */
    val shimmerLayout: ShimmerFrameLayout
        get() = listingView.findViewById(R.id.sc_listing_fragment_shimmer_layout)
    val retryComponent: SCRetryComponent
        get() = listingView.findViewById(R.id.retryComponent)
}
