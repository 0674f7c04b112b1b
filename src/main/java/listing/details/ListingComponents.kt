/*
 * Holds the views that ListingViewBuilder puts together for one listing screen, so they can be
 * passed on as one value. Some roles can share one view: the applied build uses its additional
 * info view as the location component, and the default build uses its header for location and
 * saving.
 */
package listing.details

import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import app.alert.AlertHost
import app.listing4.JobItemView
import app.ui.contract.JobHeaderView
import app.ui.contract.LocationSelectable
import app.ui.contract.SaveableJobView
import com.stepstone.base.core.singlelisting.presentation.view.recommendations.ListingDetailsRecommendationsView
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.SCEmbeddableWebView
import predictedsalary.PredictedSalaryComponent

/**
 * The recommendations view is private, so callers cannot read it from here.
 */
class ListingComponents(
    val listingHeaderComponent: JobHeaderView,
    val additionalInfoComponent: JobItemView,
    val listingLocationComponent: LocationSelectable,
    val saveListingConfiguration: SaveableJobView? = null,
    val offerExpiredLabel: TextView,
    val webView: SCEmbeddableWebView?,
    val webViewCompose: ComposeView?,
    private val recommendations: ListingDetailsRecommendationsView?,
    val createAlertComponent: AlertHost,
    val predictedSalaryComponent: PredictedSalaryComponent,
    val recruiterContactComponent: ViewGroup
)
