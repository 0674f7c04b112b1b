/*
 * Assembles the listing details screen. Views are read from ListingViewsProvider,
 * ListingViewBuilder turns them into a ListingComponents binding, and each binding part is wrapped
 * in its presenter, binder, view or controller to form one ListingPresenter. The layout variant is
 * chosen on each build call from listingModel: the default view when the model is present and has
 * no apply status, and the applied view otherwise, including when the model is null. Config,
 * feature flags, brand settings and web view state are passed on unchanged to the parts that use
 * them.
 */
package listing.details

import app.additionalinfo.AdditionalInfoPresenter
import alert.AlertView
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import app.brand.BrandSettings
import com.stepstone.base.common.component.alerts.CreateAlertBarListingComponent
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.predictedsalary.PredictedSalaryInfoLayoutProvider
import com.stepstone.base.core.singlelisting.presentation.view.recommendations.ListingDetailsRecommendationsView
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.SCEmbeddableWebView
import com.stepstone.base.screen.listing.component.listingheader.ListingHeaderComponentConfiguration
import app.contract.FeatureFlags
import app.listing2.ListingModel
import listing.header.ListingHeaderPresenter
import app.listing.location.ListingLocationClickBinder
import app.offer.OfferExpiredView
import app.listing.placeholder.ShimmerHeaderController
import predictedsalary.PredictedSalaryViewHolder
import recruiter.RecruiterContactViewHolder
import app.data.repository.ConfigRepository
import retry2.RetryView
import app.ui.savelisting.SaveListingBinder
import app.webview.holder.WebViewController
import app.webview.holder.WebViewState

/**
 * listingModel defaults to null, and a null model selects the applied layout.
 * applicationApkRelatedNamingProvider is the BrandSettings instance that is passed to
 * PredictedSalaryViewHolder.
 */
class ListingDetailsComposer(
    private val listingViewBuilder: ListingViewBuilder,
    private val listingViewsProvider: ListingViewsProvider,
    private val configRepository: ConfigRepository,
    private val featureFlags: FeatureFlags,
    private val listingModel: ListingModel? = null,
    private val webViewState: WebViewState,
    private val applicationApkRelatedNamingProvider: BrandSettings,
    private val predictedSalaryInfoLayoutProvider: PredictedSalaryInfoLayoutProvider,
) {

    /**
     * Each call looks the views up again and builds new presenters, so two calls give two
     * independent ListingPresenters over the same views.
     */
    fun build(): ListingPresenter {
        val scrollViewLayout = listingViewsProvider.scrollViewLayout
        val offerExpiredLabel = listingViewsProvider.offerExpiredLabel
        val webView = listingViewsProvider.webView
        val composeWebView = listingViewsProvider.composeWebView
        val recommendations = listingViewsProvider.recommendations
        val createAlertBar = listingViewsProvider.createAlertBar
        // The shimmer layout and retry component bypass the binding and go straight to their
        // controllers, so they are the same whichever layout variant gets built.
        val shimmerLayout = listingViewsProvider.shimmerLayout
        val retryComponent = listingViewsProvider.retryComponent
        // The nullable views are passed on as null when the layout lacks them. The builder
        // receives them in both branches, so each builder method must handle those nulls.
        val binding = createBinding(
            scrollViewLayout,
            createAlertBar,
            offerExpiredLabel,
            webView,
            composeWebView,
            recommendations,
            listingViewsProvider.predictedSalaryTitle,
            listingViewsProvider.predictedSalary,
            listingViewsProvider.recruiterContactParent,
        )

        // Arguments are positional, so their order has to follow ListingPresenter's constructor.
        // The header and additional info presenters share the same configRepository.
        return ListingPresenter(
            ListingHeaderPresenter(
                binding.listingHeaderComponent,
                ListingHeaderComponentConfiguration(configRepository),
            ),
            AdditionalInfoPresenter(binding.additionalInfoComponent, configRepository),
            ListingLocationClickBinder(binding.listingLocationComponent),
            SaveListingBinder(binding.saveListingConfiguration),
            AlertView(binding.createAlertComponent),
            OfferExpiredView(binding.offerExpiredLabel),
            WebViewController(binding.webView, webViewState),
            ShimmerHeaderController(shimmerLayout),
            RetryView(retryComponent),
            PredictedSalaryViewHolder(
                binding.predictedSalaryComponent,
                featureFlags,
                applicationApkRelatedNamingProvider,
            ),
            RecruiterContactViewHolder(binding.recruiterContactComponent),
        )
    }

    /**
     * Both branches pass identical arguments and only the builder method differs, so a new view
     * has to be added to both calls to reach either variant.
     */
    private fun createBinding(
        scrollViewLayout: ViewGroup,
        createAlertBar: CreateAlertBarListingComponent?,
        offerExpiredLabel: TextView,
        webView: SCEmbeddableWebView?,
        webViewCompose: ComposeView?,
        recommendationsView: ListingDetailsRecommendationsView?,
        predictedSalaryTitleView: TextView?,
        predictedSalaryDetails: ViewGroup?,
        recruiterContactView: ViewGroup?,
    ): ListingComponents =
        if (isListingAvailable())
            /**
             * Example: a listingModel with hasApplyStatus = false builds here, while
             * hasApplyStatus = true or a null model falls through to buildAppliedView.
             */
            listingViewBuilder.buildDefaultView(
                scrollViewLayout,
                createAlertBar,
                offerExpiredLabel,
                webView,
                webViewCompose,
                recommendationsView,
                predictedSalaryTitleView,
                predictedSalaryDetails,
                recruiterContactView,
                predictedSalaryInfoLayoutProvider,
            )
        else
            listingViewBuilder.buildAppliedView(
                scrollViewLayout,
                createAlertBar,
                offerExpiredLabel,
                webView,
                webViewCompose,
                recommendationsView,
                predictedSalaryTitleView,
                predictedSalaryDetails,
                recruiterContactView,
                predictedSalaryInfoLayoutProvider,
            )

    // The default view is only used for a known listing that has no apply status yet.
    private fun isListingAvailable(): Boolean =
        listingModel?.hasApplyStatus == false
}
