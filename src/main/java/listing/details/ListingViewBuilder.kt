/*
 * Builds the listing details screen inside a given scroll layout and returns its parts as
 * ListingComponents. Each public build first sets up the header at index 0 and the additional info
 * at index 1, removing the variants of the other mode. It then reuses each section view the caller
 * passed, or else inflates or creates one and appends it to the layout. Sections are appended in a
 * fixed order: predicted salary, web view, compose view, recruiter contact, recommendations, alert
 * bar. The two builds differ only in the header and additional info variants they use and in which
 * views fill the shared roles.
 */
package listing.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import app.additionalinfo.AdditionalInfoType
import app.listing.ids.ListingLayoutIds
import app.listing.ids.ListingViewIds
import app.listing4.JobItemView
import app.ui.contract.JobHeaderView
import com.stepstone.base.common.component.alerts.CreateAlertBarListingComponent
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.predictedsalary.PredictedSalaryInfoLayoutProvider
import com.stepstone.base.core.singlelisting.presentation.view.recommendations.ListingDetailsRecommendationsView
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.SCEmbeddableWebView
import com.stepstone.base.screen.listing.component.additionalinfo.AppliedAdditionalInfoComponent
import com.stepstone.base.screen.listing.component.additionalinfo.DefaultAdditionalInfoComponent
import com.stepstone.base.screen.listing.component.listingheader.SCAppliedListingHeaderComponent
import com.stepstone.base.screen.listing.component.listingheader.SCDefaultListingHeaderComponent
import listing.header.HeaderConfig
import predictedsalary.PredictedSalaryComponent

/**
 * Every helper inflates with this one inflater. The header and additional info helpers get it as a
 * parameter, and the builds pass this same instance.
 */
class ListingViewBuilder(private val layoutInflater: LayoutInflater) {

    private fun addCreateAlertBar(
        scrollViewLayout: ViewGroup,
        createAlertBar: CreateAlertBarListingComponent?
    ): CreateAlertBarListingComponent {
        // Inflating with attachToRoot true appends the layout to scrollViewLayout and returns
        // scrollViewLayout itself. The id lookup therefore searches the whole scroll layout, not
        // just the new part; the same holds for the other attaching helpers.
        return createAlertBar
            ?: layoutInflater.inflate(ListingLayoutIds.component_create_alert, scrollViewLayout, true)
                .findViewById(ListingViewIds.scrollable_create_alert_component)
    }

    private fun addPredictedSalary(
        scrollViewLayout: ViewGroup,
        predictedSalaryTitle: TextView?,
        predictedSalaryDetails: ViewGroup?,
        predictedSalaryInfoLayoutProvider: PredictedSalaryInfoLayoutProvider
    ): PredictedSalaryComponent {
        // Both views must be supplied to be reused. If either is null, the provider picks a
        // layout, which is inflated and appended, and title and details are then looked up in the
        // whole layout.
        return if (predictedSalaryTitle != null && predictedSalaryDetails != null) {
            PredictedSalaryComponent(predictedSalaryTitle, predictedSalaryDetails)
        } else {
            val predictedSalaryInfoLayoutId = predictedSalaryInfoLayoutProvider.resolveLayoutId()
            val view = layoutInflater.inflate(predictedSalaryInfoLayoutId, scrollViewLayout, true)
            val title = view.findViewById<TextView>(ListingViewIds.predicted_salary_title)
            val details = view.findViewById<ViewGroup>(ListingViewIds.predicted_salary)
            PredictedSalaryComponent(title, details)
        }
    }

    private fun addRecommendations(
        scrollViewLayout: ViewGroup,
        recommendationsView: ListingDetailsRecommendationsView?
    ): ListingDetailsRecommendationsView {
        return recommendationsView
            ?: layoutInflater.inflate(ListingLayoutIds.component_listing_recommendations, scrollViewLayout, true)
                .findViewById(ListingViewIds.listing_details_recommendations)
    }

    private fun addRecruiterContact(
        scrollViewLayout: ViewGroup,
        recruiterContact: ViewGroup?
    ): ViewGroup {
        return recruiterContact
            ?: layoutInflater.inflate(
                ListingLayoutIds.component_listing_recruiter_contact,
                scrollViewLayout,
                true
            ).findViewById(ListingViewIds.recruiter_contact_parent)
    }

    private fun addComposeWebView(scrollViewLayout: ViewGroup, webViewCompose: ComposeView?): ComposeView {
        // Nothing is inflated here: a new ComposeView is given the expected id and appended
        // directly, so later id lookups can find it.
        return webViewCompose ?: ComposeView(scrollViewLayout.context).apply {
            id = ListingViewIds.composeWebView
            scrollViewLayout.addView(this)
        }
    }

    private fun addWebView(scrollViewLayout: ViewGroup, webView: SCEmbeddableWebView?):
            SCEmbeddableWebView {
        return webView ?: layoutInflater.inflate(ListingLayoutIds.component_web_view, scrollViewLayout, true)
            .findViewById<SCEmbeddableWebView>(ListingViewIds.web_view)
    }

    /**
     * Applied mode puts in the applied header and additional info, removes the default ones, and
     * returns both hidden.
     */
    private fun addAppliedListingComponents(
        scrollViewLayout: ViewGroup
    ): Pair<SCAppliedListingHeaderComponent, AppliedAdditionalInfoComponent> {
        val headerComponent: SCAppliedListingHeaderComponent = inflateListingHeader(
            scrollViewLayout,
            layoutInflater,
            HeaderConfig.AppliedOfferHeader,
            HeaderConfig.OfferHeader
        )

        val additionalInfoComponent: AppliedAdditionalInfoComponent = inflateAdditionalInfo(
            scrollViewLayout,
            layoutInflater,
            AdditionalInfoType.AppliedAdditionalInfo,
            AdditionalInfoType.AdditionalInfo
        )
        // Both are left GONE here; whoever uses the returned components must make them visible.
        additionalInfoComponent.visibility = View.GONE
        headerComponent.visibility = View.GONE

        return headerComponent to additionalInfoComponent
    }

    private fun addDefaultListingComponents(
        scrollViewLayout: ViewGroup
    ): Pair<SCDefaultListingHeaderComponent, DefaultAdditionalInfoComponent> {
        val headerComponent: SCDefaultListingHeaderComponent = inflateListingHeader(
            scrollViewLayout,
            layoutInflater,
            HeaderConfig.OfferHeader,
            HeaderConfig.AppliedOfferHeader
        )

        val additionalInfoComponent: DefaultAdditionalInfoComponent = inflateAdditionalInfo(
            scrollViewLayout,
            layoutInflater,
            AdditionalInfoType.AdditionalInfo,
            AdditionalInfoType.AppliedAdditionalInfo
        )
        headerComponent.visibility = View.GONE
        additionalInfoComponent.visibility = View.GONE

        return headerComponent to additionalInfoComponent
    }

    /**
     * Removes the other mode's additional info if found and reuses an existing view with the
     * wanted id. Otherwise it inflates the wanted layout unattached and inserts it at index 1,
     * right after the header. The old variant is removed before the new one is searched for or
     * added.
     */
    private fun <T> inflateAdditionalInfo(
        scrollViewLayout: ViewGroup,
        layoutInflater: LayoutInflater,
        viewToBeAdded: AdditionalInfoType,
        viewToBeRemoved: AdditionalInfoType
    ): T where T : View, T : JobItemView {
        scrollViewLayout.findViewById<View?>(viewToBeRemoved.additionalInfoId)?.let {
            scrollViewLayout.removeView(it)
        }

        var jobItemView = scrollViewLayout
            .findViewById<View?>(viewToBeAdded.additionalInfoId)

        if (jobItemView == null) {
            layoutInflater.inflate(viewToBeAdded.layoutResId, scrollViewLayout, false)
                .apply {
                    scrollViewLayout.addView(this, 1)
                    // The id is searched in the whole layout after insertion, since the wanted
                    // view may be nested inside the inflated root rather than be the root.
                    jobItemView = scrollViewLayout.findViewById(viewToBeAdded.additionalInfoId)
                }
        }

        // The unchecked cast takes its type from the variable the caller declares; a view of
        // another class fails only where that variable receives it.
        return jobItemView as T
    }

    /**
     * Follows the same scheme for the header: every listed other variant is removed and an
     * existing wanted header is reused. Otherwise the wanted layout is inflated and inserted at
     * index 0, so a newly added header comes first.
     */
    private fun <T> inflateListingHeader(
        scrollViewLayout: ViewGroup,
        layoutInflater: LayoutInflater,
        viewToBeAdded: HeaderConfig,
        vararg viewsToBeRemoved: HeaderConfig
    ): T where T : View, T : JobHeaderView {
        viewsToBeRemoved.forEach { headerConfig ->
            scrollViewLayout.findViewById<View?>(headerConfig.headerId)?.let {
                scrollViewLayout.removeView(it)
            }
        }

        var header = scrollViewLayout.findViewById<View?>(viewToBeAdded.headerId)

        if (header == null) {
            header = layoutInflater.inflate(viewToBeAdded.headerFileResId, scrollViewLayout, false)
            scrollViewLayout.addView(header, 0)
            // The header id is looked up within the inserted root, so the returned view may be a
            // child of what was added.
            header = header.findViewById(viewToBeAdded.headerId)
        }

        return header as T
    }

    /**
     * Applied mode uses the applied header and additional info variants and supplies no save
     * configuration.
     */
    fun buildAppliedView(
        scrollViewLayout: ViewGroup,
        createAlertBar: CreateAlertBarListingComponent?,
        offerExpiredLabel: TextView,
        webView: SCEmbeddableWebView?,
        webViewCompose: ComposeView?,
        recommendationsView: ListingDetailsRecommendationsView?,
        predictedSalaryTitleView: TextView?,
        predictedSalaryDetails: ViewGroup?,
        recruiterContact: ViewGroup?,
        predictedSalaryInfoLayoutProvider: PredictedSalaryInfoLayoutProvider
    ): ListingComponents {
        // Header and additional info are set up before any section is appended. The insert at
        // index 1 needs a child already in place, and the header at index 0 provides it.
        val (header, addDetails) = addAppliedListingComponents(scrollViewLayout)
        val predictedSalary = addPredictedSalary(
            scrollViewLayout,
            predictedSalaryTitleView,
            predictedSalaryDetails,
            predictedSalaryInfoLayoutProvider
        )
        val scWebView = addWebView(scrollViewLayout, webView)
        val scComposeView = addComposeWebView(scrollViewLayout, webViewCompose)
        val addRecruiterContact = addRecruiterContact(scrollViewLayout, recruiterContact)
        val recommendations = addRecommendations(scrollViewLayout, recommendationsView)
        val alertBar = addCreateAlertBar(scrollViewLayout, createAlertBar)

        // The additional info view fills both the additional info role and the location role, and
        // the save role is left null.
        return ListingComponents(
            header,
            addDetails,
            addDetails,
            null,
            offerExpiredLabel,
            scWebView,
            scComposeView,
            recommendations,
            alertBar,
            predictedSalary,
            addRecruiterContact
        )
    }

    fun buildDefaultView(
        scrollViewLayout: ViewGroup,
        createAlertBar: CreateAlertBarListingComponent?,
        offerExpiredLabel: TextView,
        webView: SCEmbeddableWebView?,
        webViewCompose: ComposeView?,
        recommendationsView: ListingDetailsRecommendationsView?,
        predictedSalaryTitleView: TextView?,
        predictedSalaryDetails: ViewGroup?,
        recruiterContact: ViewGroup?,
        predictedSalaryInfoLayoutProvider: PredictedSalaryInfoLayoutProvider
    ): ListingComponents {
        // Runs the same steps as the applied build, but with the default header and additional
        // info variants.
        val (header, addDetails) = addDefaultListingComponents(scrollViewLayout)
        val predictedSalary = addPredictedSalary(
            scrollViewLayout,
            predictedSalaryTitleView,
            predictedSalaryDetails,
            predictedSalaryInfoLayoutProvider
        )
        val scWebView = addWebView(scrollViewLayout, webView)
        val scComposeView = addComposeWebView(scrollViewLayout, webViewCompose)
        val addRecruiterContact = addRecruiterContact(scrollViewLayout, recruiterContact)
        val recommendations = addRecommendations(scrollViewLayout, recommendationsView)
        val alertBar = addCreateAlertBar(scrollViewLayout, createAlertBar)

        // Here the header view fills the header, location and save roles, while the additional
        // info view fills only its own.
        return ListingComponents(
            header,
            addDetails,
            header,
            header,
            offerExpiredLabel,
            scWebView,
            scComposeView,
            recommendations,
            alertBar,
            predictedSalary,
            addRecruiterContact
        )
    }
}
