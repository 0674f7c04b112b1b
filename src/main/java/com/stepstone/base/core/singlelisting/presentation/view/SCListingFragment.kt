/*
 * Shows the details of a single listing. The presenter drives the screen: its loaded listing
 * reaches onListingLoaded, which binds it to the display, stores it in listingHolder and passes it
 * to the listing container. Blocks registered with listingHolder.observe then use the stored
 * listing to open the details page, load web content and report the listing as shown. Each bind
 * rebuilds the display strategy through renderListing, and the existing web view state is carried
 * over to the new strategy. Several setup steps in onViewCreated depend on each other, so their
 * order matters.
 */
package com.stepstone.base.core.singlelisting.presentation.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.brand.BrandSettings
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.star.StarClickListener
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.ObservableProperty
import com.stepstone.base.core.common.extension.arg
import com.stepstone.base.core.common.extension.argNotNull
import util.exhaustive
import listing.details.ListingPresenter
import listing.details.ListingDetailsComposer
import listing.details.ListingViewsProvider
import listing.details.ListingViewBuilder
import app.webview.holder.WebViewState
import com.stepstone.base.core.singlelisting.presentation.view.recommendations.SCListingDetailsRecommendationsViewDelegateImpl
import com.stepstone.base.core.singlelisting.presentation.view.screenconfiguration.SCListingFragmentScreenConfigurationFactory
import com.stepstone.base.core.singlelisting.presentation.view.screenconfiguration.ScreenConfiguration
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.SCBottomApplyNowComponent
import app.listing.intent.ListingTrackingArgs
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.javascript.SCApplicationIntentsJavascriptInterface
import app.callback3.LoggingWebChromeClient as SCWebChromeClient
import app.callback3.Callback
import com.stepstone.base.core.ui.webview.webclient.SCWebViewFullyLoadedHandler
import com.stepstone.base.domain.model.ApplyDetails
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.domain.model.ListingItemModel
import com.stepstone.base.domain.model.ListingReference
import app.listing2.ResultsMode
import app.listing2.SalaryDetailsModel as Salary
import app.listing3.ListingScreen as ListingContainer
import listing.details.ListingAction
import com.stepstone.base.listingdetails.container.fragment.ListingEvent
import com.stepstone.base.listingdetails.container.fragment.ListingFragmentCallbacks
import com.stepstone.base.listingdetails.container.fragment.listener.ApplyNowClickListener
import com.stepstone.base.listingdetails.container.fragment.listener.ListingActionListener
import listing.ListingEventListener
import com.stepstone.base.listingdetails.container.fragment.listener.UnArchiveClickListener
import com.stepstone.base.listingdetails.container.fragment.recommendations.RecommendationsCallbacks
import com.stepstone.base.module.listing.R
import app.account.view.ForgottenPasswordPresenter
import app.account.view.ForgottenPasswordView
import app.intents.WebPageNavigator
import app.data.repository.ConfigRepository
import feature.FeatureResolver
import com.stepstone.base.screen.listing.navigator.SCListingFragmentNavigator
import com.stepstone.base.util.ActivityHost
import com.stepstone.base.util.companyhub.CompanyHubLinkProvider
import com.stepstone.base.util.hints.SCContextualHintsUtil
import com.stepstone.base.util.message.ErrorMessage
import toothpick.InjectConstructor

/**
 * Toothpick supplies the dependencies through the constructor. The fragment implements the
 * listener and callback interfaces itself, so it is registered with the display strategy, the
 * presenter and the scroll view as the one receiver of clicks, events and scroll changes.
 */
@InjectConstructor
class SCListingFragment(
    private val companyHubIntentFactory: WebPageNavigator,
    private val configRepository: ConfigRepository,
    private val contextualHintsUtil: SCContextualHintsUtil,
    private val featureResolver: FeatureResolver,
    private val listingFragmentNavigator: SCListingFragmentNavigator,
    private val presenter: ForgottenPasswordPresenter,
    private val recommendationsDelegate: SCListingDetailsRecommendationsViewDelegateImpl,
    private val screenConfigurationFactory: SCListingFragmentScreenConfigurationFactory,
    private val webViewLoadedHandler: SCWebViewFullyLoadedHandler,
    private val applicationApkRelatedNamingProvider: BrandSettings
) : SCFragment(), ListingFragmentCallbacks,
    NestedScrollView.OnScrollChangeListener,
    ForgottenPasswordView,
    ListingEventListener,
    StarClickListener,
    ApplyNowClickListener,
    UnArchiveClickListener,
    ListingActionListener, RecommendationsCallbacks {

    /**
     * Read from the arguments in onViewCreated. clearEntryPoint also removes the argument, so a
     * recreated view reads null instead of the old entry point.
     */
    private var entryPoint: SCScreenEntryPoint? = null
    /**
     * Backed by the fragment argument under this key and exposed to the callback interface.
     */
    override val listingServerId: String by argNotNull("listingServerId")
    private val entryPointSHPJ: SearchAndListingTrackingInfo? by arg("recommendations_options")
    private val shouldApplyAutomatically: Boolean by argNotNull("shouldApplyAutomaticallyIfPossible")

    /**
     * Assigned in initListingContainer. hostActivity reads it, so anything that needs the host
     * activity must run after that call.
     */
    private lateinit var listingContainer: ListingContainer
    private lateinit var applyNowBottomSheetComponent: SCBottomApplyNowComponent
    private lateinit var scrollView: NestedScrollView
    /**
     * Holds the currently loaded listing. It is set in onListingLoaded and cleared in
     * onDestroyView.
     */
    private val listingHolder = ObservableProperty<Listing>()

    /**
     * Set once in onCreate. openDetailsPage consumes it to skip exactly one submission of listing
     * data.
     */
    private var scrollRestorePending = false

    /**
     * Last vertical offset reported by onScrollChange. It is reset to 0 for every new view and
     * reused by restoreScrollState.
     */
    private var scrollY = 0
    /**
     * Replaced on every renderListing call, so callers must not keep references to an older
     * strategy.
     */
    private lateinit var listingDisplayStrategy: ListingPresenter

    override fun getLayoutResId(): Int = R.layout.sc_fragment_listing

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must come first because configureScreen and onScrollChange use scrollView.
        initViews()
        // Null when the argument is absent. A value of another type would make the cast throw
        // ClassCastException.
        entryPoint = arguments?.get("entryPoint") as SCScreenEntryPoint?
        initListingContainer()

        // The view is attached before initialize so that callbacks triggered during initialization
        // reach this fragment.
        presenter.attachView(this)
        presenter.initialize(
            shouldApplyAutomatically,
            entryPoint,
            listingServerId,
            entryPointSHPJ
        )
        scrollY = 0

        // Builds the first display strategy, possibly with a null listing, so that the lateinit
        // field exists before the calls below use it.
        renderListing(listingHolder.get())

        listingDisplayStrategy.setVisibleHeight(Int.MAX_VALUE)
        listingHolder.observe {
            bindListingToDisplay(it)
        }
        configureScreen()
        presenter.onViewCreated()

        presenter.startObserving()
        recommendationsDelegate.initialize(savedInstanceState, view, presenter)
    }

    override fun restoreDisplayState() =
        listingDisplayStrategy.restoreViewState()

    override fun saveDisplayState(): Bundle = listingDisplayStrategy.saveState()

    /**
     * Pauses the web view, empties and unloads the listing area, then shows recommendations in its
     * place.
     */
    override fun onListingDetach() {
        clearWebView()
        listingDisplayStrategy.clearContent()
        listingDisplayStrategy.hideLoading()
        recommendationsDelegate.showRecommendations()
    }

    override fun listingHolder() = listingHolder

    override val hostActivity: SCActivity?
        get() = listingContainer.hostActivity

    override fun showMessage(messageId: Int) {
        // Does nothing when no host activity is available.
        hostActivity?.showMessage(ErrorMessage(messageId))
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) listingDisplayStrategy.showLoading() else listingDisplayStrategy.hideLoading()
    }

    override fun openLocation(locationToOpen: String) =
        presenter.openLocation(locationToOpen, hostActivity)

    override fun showBottomSheet(dialog: BottomSheetDialogFragment?) {
        // A null dialog is ignored. The dialog is shown with an empty tag.
        dialog?.show(parentFragmentManager, "")
    }

    override fun clearEntryPoint() {
        entryPoint = null
        // Removing the argument as well keeps the entry point from returning when onViewCreated
        // reads the arguments again.
        requireArguments().remove("entryPoint")
        listingContainer.resetListing()
    }

    override fun openListing(listingLocalId: String, listingServerId: String) {
        val listingReference = ListingReference(listingLocalId, listingServerId)
        listingContainer.openListing(listingReference)
    }

    override fun showListingDetails(listing: Listing) {
        listingDisplayStrategy.showListing(listing.listingItemModel)
    }

    override fun showSalary(salaryDetails: Salary) {
        listingDisplayStrategy.showSalaryInfo(salaryDetails)
    }

    override fun loadWebContent(content: String, webPageLoadingListener: Callback?) {
        // The company hub link provider is built from the observed listing, which must carry a
        // non-null serverId.
        listingHolder.observe {
            listingDisplayStrategy.loadContent(
                content,
                webPageLoadingListener,
                webViewLoadedHandler,
                CompanyHubLinkProvider(requireContext(), companyHubIntentFactory, it.serverId!!)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // ListingShown is dispatched before ShowListing, so the presenter hears the listing was
        // shown before its data is submitted.
        listingHolder.observe {
            handleAction(ListingAction.ListingShown)
            handleAction(ListingAction.ShowListing(it))
        }
        presenter.onResume()
    }

    override fun onBackAction() {
        presenter.onBackPressed()
    }

    override fun onCountChanged(count: Int?) {
        presenter.onCountChanged()
    }

    override fun handleAction(action: ListingAction) {
        // Each action is routed to its private handler. ApplyNow starts the automatic apply flow.
        when (action) {
            is ListingAction.ShowListing -> openDetailsPage()
            ListingAction.ListingShown -> onListingShown()
            ListingAction.Refresh -> refresh()
            ListingAction.ApplyNow -> applyNowAutomatically()
        }.exhaustive
    }

    override fun handleEvent(event: ListingEvent) {
        when (event) {
            ListingEvent.RestoreScroll -> restoreScrollState()
            ListingEvent.CollapseApplyNow -> collapseApplyNow()
            is ListingEvent.ActivityResult -> onActivityResult(
                event.requestCode, event.resultCode, event.data
            )
        }
    }

    override fun onRetryLoad() {
        presenter.retry()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The recommendations state is written to the bundle before the superclass saves its own
        // state.
        recommendationsDelegate.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun isListingSaved(listingServerId: String): Boolean =
        listingContainer.isListingSaved(listingServerId)

    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The parameter shadows the field, so this. is needed to store the offset.
        this.scrollY = scrollY
        // The second value is the offset divided by the scroll view's height as a float. For
        // example, 600 / 1200 gives 0.5. Because the division is in floating point, a height of 0
        // gives Infinity, or NaN when the offset is also 0.
        listingContainer.onScroll(scrollY, scrollY / scrollView.measuredHeight.toFloat())
        recommendationsDelegate.onScrolled(scrollView, scrollY)
    }

    private fun initViews() {
        applyNowBottomSheetComponent =
            requireView().findViewById(R.id.sc_listing_fragment_bottom_sheet_view)
        scrollView = requireView().findViewById(R.id.scroll_view)
    }

    private fun initListingContainer() {
        // The container is resolved through fragmentUtil for this fragment.
        listingContainer = fragmentUtil.provide(this, ListingContainer::class.java)
    }

    private fun refresh() {
        presenter.refresh()
    }

    private fun onListingShown() {
        presenter.onListingShown()
    }

    private fun collapseApplyNow() {
        applyNowBottomSheetComponent.resetState()
    }

    private fun restoreScrollState() {
        // The presenter is told first. Then the container is marked displayed for regular
        // listings, the stored offset is reported again as in onScrollChange, and the apply-now
        // sheet resumes observing.
        presenter.onScrollRestoring()
        showListing(listingHolder.get())
        listingContainer.onScroll(scrollY, scrollY / scrollView.measuredHeight.toFloat())
        applyNowBottomSheetComponent.startObserving()
    }

    private fun configureScreen() {
        // Only the SPLIT configuration changes the layout: it removes all padding from the scroll
        // view.
        if (screenConfigurationFactory.getConfiguration(entryPoint) == ScreenConfiguration.SPLIT) {
            scrollView.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Requires a host activity. JavaScript events from the page are forwarded to the presenter by
     * name with their data.
     */
    private fun createJavascriptBridge() =
        ListingTrackingArgs(
            activity = hostActivity!!,
            listingServerId = listingServerId,
            handleJavaScriptEvent = { name, data ->
                presenter.onJavascriptEvent(name, data)
            }
        )

    private fun openDetailsPage() {
        // When a scroll restore is pending, the first request only clears the flag and submits
        // nothing.
        if (scrollRestorePending) {
            scrollRestorePending = false
            return
        }
        listingHolder.observe { listing ->
            val applyDetails = listingContainer.prepareApplyDetails(listing)!!
            submitListingData(
                applyDetails,
                listingDisplayStrategy.resolveFlag(presenter.currentState())
            )
        }
    }

    private fun checkScrollRestore() {
        val savedCount = getSavedCount()
        // For example, a saved count of 3 and a current count of 5 set the flag. A saved count of
        // 0 never sets it, whatever the current count.
        scrollRestorePending = (savedCount != 0) && (getCurrentCount() != savedCount)
    }

    private fun clearWebView() {
        listingDisplayStrategy.pauseDisplayIfNeeded()
    }

    private fun isRegularListing(listing: Listing?): Boolean =
        listing?.listingType != ResultsMode.BLAD

    private fun setContainerListing(listing: Listing) {
        listingContainer.updateListing(listing)
    }

    private fun showListing(listing: Listing?) {
        if (isRegularListing(listing)) {
            listingContainer.onListingDisplayed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkScrollRestore()
    }

    override fun onDestroyView() {
        // The presenter is detached from the view first. Loading is then hidden and the listing
        // cleared, all before the superclass tears the view down.
        presenter.onViewDestroyed()
        setLoading(false)
        listingHolder.clear()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result ends the apply flow on the sheet before the presenter sees the request and
        // result codes.
        applyNowBottomSheetComponent.endApply()
        presenter.onActivityResult(requestCode, resultCode)

        clearWebView()
    }

    override fun invalidateMenu() {
        hostActivity?.invalidateOptionsMenu()
    }

    override fun applyNowIfAllowed() {
        // Applying only opens when the container reports this listing as saved. The host activity
        // must be present.
        if (isListingSaved(listingServerId)) {
            applyNowBottomSheetComponent.openApplyFlowAndDisable(
                hostActivity!!,
                contextualHintsUtil
            )
        }
    }

    override fun showRecommendations(
        recommendations: List<ListingItemModel>,
        autoExpand: Boolean
    ) {
        recommendationsDelegate.updateOffers(recommendations, autoExpand)
    }

    override fun openMap() {
        val latitude: Double? = listingHolder.get()?.latitude
        val longitude: Double? = listingHolder.get()?.longitude
        // The map opens only when the listing has both coordinates. A missing listing or either
        // missing coordinate does nothing.
        if (latitude != null && longitude != null) {
            listingFragmentNavigator.openMap(latitude, longitude)
        }
    }

    /**
     * The elvis operator keeps the result Unit when no host activity is present.
     */
    override fun closeHost() = hostActivity?.closeScreen() ?: Unit

    @SuppressLint("CheckResult")
    override fun showApplyNow(listing: Listing) {
        // The sheet is bound to this fragment on every call, but it starts observing only for a
        // saved listing.
        applyNowBottomSheetComponent.bindToFragment(
            fragment = this,
            listing = listing,
            listingEntryPoint = entryPointSHPJ,
            entryPoint = entryPoint,
            listingContainer = listingContainer
        )
        if (isListingSaved(listingServerId)) {
            applyNowBottomSheetComponent.startObserving()
        }
    }

    override fun applyNowAutomatically() {
        // Posting defers the check until the sheet's view processes its queue, so isEnabled is
        // read at that later time.
        applyNowBottomSheetComponent.post {
            if (applyNowBottomSheetComponent.isEnabled) {
                applyNowBottomSheetComponent.startApplyAt()
            }
        }
    }

    override fun refreshApplyNowSheet() {
        // Like applyNowAutomatically, this checks isEnabled after posting. An enabled sheet calls
        // beginApply instead of startApplyAt.
        applyNowBottomSheetComponent.post {
            when {
                applyNowBottomSheetComponent.isEnabled -> {
                    applyNowBottomSheetComponent.beginApply()
                }
            }
        }
    }

    override fun bindListing(listing: Listing) {
        listingDisplayStrategy.bind(listing)
    }

    override fun refreshListing(listing: Listing) {
        listingDisplayStrategy.displayListing(listing)
    }

    override fun bindListingToDisplay(listing: Listing) {
        // renderListing replaces the strategy, so every listener below must be attached again to
        // the new instance.
        renderListing(listing)
        listingDisplayStrategy.displayListing(listing)
        listingDisplayStrategy.setStarClickListener(this)
        listingDisplayStrategy.setListingEventListener(this)
        listingDisplayStrategy.setApplyNowClickListener(this, listing)
        listingDisplayStrategy.setUnArchiveClickListener(this, listing)
    }

    override fun onListingLoaded(listing: Listing) {
        bindListingToDisplay(listing)
        // Uses the same visible height as onViewCreated, now applied to the strategy that
        // bindListingToDisplay just rebuilt.
        listingDisplayStrategy.setVisibleHeight(Int.MAX_VALUE)
        // Scroll changes are reported only once a listing has loaded.
        scrollView.setOnScrollChangeListener(this)
        // The listing is stored only after the display is bound, so blocks registered with
        // listingHolder.observe see a bound strategy.
        listingHolder.set(listing)
        setContainerListing(listing)
    }

    private fun renderListing(listing: Listing?) {
        // An already built strategy hands over its web view display to the rebuilt one
        val display = if (::listingDisplayStrategy.isInitialized) {
            listingDisplayStrategy.currentWebViewDisplay()
        } else {
            // First build: a new web view state pairs a logging chrome client with a JavaScript
            // interface that forwards events to the presenter.
            WebViewState(
                SCWebChromeClient(),
                SCApplicationIntentsJavascriptInterface(createJavascriptBridge())
            )
        }

        // The listing may be null here. The fragment's view must exist, because it is cast to
        // ViewGroup and asserted non-null.
        listingDisplayStrategy = ListingDetailsComposer(
            listingViewInflater = ListingViewBuilder(layoutInflater),
            rootView = ListingViewsProvider((view as ViewGroup?)!!),
            configRepository = configRepository,
            featureResolver = featureResolver,
            listing = listing,
            webViewDisplay = display,
            applicationApkRelatedNamingProvider = applicationApkRelatedNamingProvider,
        ).build()
        // Each newly built strategy is attached to the activity host resolved for this fragment.
        listingDisplayStrategy.attachDelegate(fragmentUtil.provide(this, ActivityHost::class.java))
    }

    override fun displaySalary(salaryDetails: Salary, animationEnabled: Boolean) {
        listingDisplayStrategy.showSalary(salaryDetails, animationEnabled, this)
    }

    override fun onPageLoaded() {
        presenter.onPageFinished()
    }

    private fun submitListingData(applyDetails: ApplyDetails, actionSource: Boolean) {
        // The boolean flag is resolved from the presenter's current state. The apply details
        // supply the type, both ids and the details passed to the presenter.
        with(applyDetails) {
            presenter.submit(actionSource, applyType, localId, serverId, details)
        }
    }
}
