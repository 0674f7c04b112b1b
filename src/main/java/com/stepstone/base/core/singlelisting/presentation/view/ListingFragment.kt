/*
 * Displays one job listing inside a parent ListingScreen by linking an injected presenter to a
 * display strategy that ListingDetailsComposer builds over the fragment's inflated view.
 * newInstance puts the arguments into a Bundle, and lazy properties read them back. onViewCreated
 * finds the container, attaches the presenter, asks it to open the listing and builds a first
 * strategy from whatever listingStore holds. The view callbacks either drive the strategy directly
 * or wait on listingStore through observeNextNonNull until a listing arrives. showHelpScreen
 * rebuilds the strategy with each new listing, and onDestroyView detaches the presenter and
 * empties the store.
 */
package com.stepstone.base.core.singlelisting.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.alerts.AlertStringIds
import app.callback3.Callback
import app.callback3.LoggingWebChromeClient
import app.listing.ids.ListingLayoutIds
import app.listing.ids.ListingViewIds
import app.listing.intent.ListingTrackingArgs
import app.listing2.ApplicantProfile
import app.listing2.ListingLoadedOneTimeTrackingInfo
import app.listing2.ListingModel
import app.listing2.ListingWebContentLoadedInfo
import app.listing2.OfferModel
import app.listing2.SalaryDetailsModel
import app.listing3.ListingScreen
import app.screen.ActivityResultHost
import app.strings.StringIds
import app.tracking.SearchAndListingTrackingInfo
import app.util.bundleToString
import app.util3.JobAlertCreationMode
import app.util3.ObservableValue
import app.webview.holder.WebViewState
import callbacks.Listener
import companyhub.routing.CompanyHubUrlHandler
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import app.brand.BrandSettings
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import app.intents.WebPageNavigator
import app.account.view.ForgottenPasswordPresenter
import app.account.view.ForgottenPasswordView
import com.stepstone.base.core.singlelisting.presentation.navigator.ListingFragmentNavigator
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.predictedsalary.PredictedSalaryInfoLayoutProvider
import com.stepstone.base.core.singlelisting.presentation.view.recommendations.ListingDetailsRecommendationsViewDelegateImpl
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.javascript.SCApplicationIntentsJavascriptInterface
import com.stepstone.base.core.ui.utils.webview.webclient.SCWebViewFullyLoadedHandler
import app.data.repository.ConfigRepository
import com.stepstone.base.domain.service.SCFeatureResolver
import com.stepstone.base.util.ActivityHost
import com.stepstone.base.util.hints.SCContextualHintsUtil
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import databinding.FragmentListingBinding
import listing2.HiltSCFragment
import listeners2.CheckSalaryClickListener
import listeners2.EventListener
import listing.details.ListingAction
import listing.details.ListingActionListener
import listing.details.ListingDetailsComposer
import listing.details.ListingPresenter
import listing.details.ListingViewBuilder
import listing.details.ListingViewsProvider
import toothpick.InjectConstructor
import toothpick.ktp.delegate.inject

/**
 * Acts as the presenter's view, the scroll listener and the save, location and salary click
 * listener at once. container and listingDisplayStrategy are lateinit, so most methods must run
 * only after onViewCreated has set both; otherwise they throw
 * UninitializedPropertyAccessException.
 */
@InjectConstructor
class ListingFragment :
    HiltSCFragment(),
    ActivityResultHost,
    NestedScrollView.OnScrollChangeListener,
    ForgottenPasswordView,
    EventListener,
    Listener,
    CheckSalaryClickListener {

    /**
     * Parent screen found by fragmentUtil.requireParent in initContainer. getSCActivity reads
     * through it, so every method that needs the host activity depends on this being set first.
     */
    private lateinit var container: ListingScreen

    /**
     * Replaced by a fresh composed instance on each setupDisplayStrategy call, so later callbacks
     * always act on the strategy built for the most recent listing.
     */
    private lateinit var listingDisplayStrategy: ListingPresenter

    @Suppress("DEPRECATION")
    val listingServerId: String by lazy {
        val value = arguments?.get(LISTING_SERVER_ID) as? String
        requireNotNull(value) {
            "Value for key '$LISTING_SERVER_ID' was null. Key present: '${arguments?.containsKey(LISTING_SERVER_ID)}'. Arguments: ${arguments.bundleToString()}"
        }
    }

    private lateinit var binding: FragmentListingBinding

    /**
     * Set in onCreate when the orientation differs from the saved one. observeListingAndRefresh
     * consumes it once and resets it, so a single refresh is skipped after rotation.
     */
    private var skipNextUpdate = false

    private val recommendationsDelegate: ListingDetailsRecommendationsViewDelegateImpl by inject()

    /**
     * Last vertical scroll position in pixels, reset to 0 in onViewCreated and fed to the
     * container's overlay alpha.
     */
    private var headerOffsetPx: Int = 0

    /**
     * Read from arguments in onViewCreated and passed to the presenter and the bottom sheet.
     * goBack sets it to null.
     */
    private var _entryPoint: SCScreenEntryPoint? = null

    private val companyHubIntentFactory: WebPageNavigator by inject()

    private val webViewLoadedHandler: SCWebViewFullyLoadedHandler by inject()

    private val configRepository: ConfigRepository by inject()

    private val featureResolver: SCFeatureResolver by inject()

    private val applicationApkRelatedNamingProvider: BrandSettings by inject()

    private val contextualHintsUtil: SCContextualHintsUtil by inject()

    private val listingFragmentNavigator: ListingFragmentNavigator by inject()

    private val notificationUtil: SCNotificationUtil by inject()

    @Suppress("DEPRECATION")
    private val recommendationsOptions: SearchAndListingTrackingInfo? by lazy {
        arguments?.get(RECOMMENDATIONS_OPTIONS) as? SearchAndListingTrackingInfo
    }

    private val predictedSalaryInfoLayoutProvider: PredictedSalaryInfoLayoutProvider by inject()

    @Suppress("DEPRECATION")
    private val shouldApplyAutomaticallyIfPossible: Boolean by lazy {
        val value = arguments?.get(SHOULD_APPLY_AUTOMATICALLY_IF_POSSIBLE) as? Boolean
        requireNotNull(value) {
            "Value for key '$SHOULD_APPLY_AUTOMATICALLY_IF_POSSIBLE' was null. Key present: '${arguments?.containsKey(SHOULD_APPLY_AUTOMATICALLY_IF_POSSIBLE)}'. Arguments: ${arguments.bundleToString()}"
        }
    }

    /**
     * Stored by onMessage and read by resetForm. It stays null until onMessage runs, and while it
     * is null resetForm does nothing.
     */
    private var location: String? = null

    /**
     * One shared retry listener that setupDisplayStrategy and showHelpScreen both install. Each
     * click calls presenter.close.
     */
    private val actionClickListener = View.OnClickListener { presenter.close() }

    /**
     * Holds the current listing. It is filled by showLoginScreen, exposed as resultFlow and
     * cleared in onDestroyView.
     */
    private val listingStore = ObservableValue<ListingModel>()

    private val presenter: ForgottenPasswordPresenter by inject()

    /**
     * The cast is nullable but not safe: a missing key gives null, while a value of another type
     * throws ClassCastException.
     */
    private fun readEntryPoint() {
        @Suppress("DEPRECATION")
        _entryPoint = arguments?.get(ENTRY_POINT) as SCScreenEntryPoint?
    }

    private fun observeListing() {
        // Applied to the strategy built from the store in onViewCreated. showLoginScreen repeats
        // it on the rebuilt strategy.
        listingDisplayStrategy.setHeaderOffset(Int.MAX_VALUE)

        // When a listing arrives, the strategy is rebuilt and bound to it through showHelpScreen.
        listingStore.observeNextNonNull { listing ->
            showHelpScreen(listing)
        }
    }

    private fun initPresenter() {
        // Attached before openNextScreen so that the presenter's responses can reach this view.
        presenter.attachView(this)

        // First access to the lazy arguments. A missing listing id or apply flag throws here,
        // during onViewCreated.
        presenter.openNextScreen(
            shouldApplyAutomaticallyIfPossible = shouldApplyAutomaticallyIfPossible,
            entryPoint = _entryPoint,
            listingServerId = listingServerId,
            recommendationsOptions = recommendationsOptions,
        )
    }

    companion object {

        private const val ENTRY_POINT = "entryPoint"
        private const val LISTING_SERVER_ID = "listingServerId"

        private const val SHOULD_APPLY_AUTOMATICALLY_IF_POSSIBLE = "shouldApplyAutomaticallyIfPossible"
        private const val RECOMMENDATIONS_OPTIONS = "recommendations_options"

        /**
         * Writes all four arguments under the same keys the lazy readers and readEntryPoint use. A
         * null entryPoint or tracking info is stored as null and later read back as null.
         */
        fun newInstance(
            listingServerId: String,
            entryPoint: SCScreenEntryPoint?,
            shouldApplyAutomaticallyIfPossible: Boolean,
            searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
        ): Fragment {
            return ListingFragment().apply {
                arguments = Bundle().apply {
                    putString(LISTING_SERVER_ID, listingServerId)
                    putParcelable(ENTRY_POINT, entryPoint)
                    putBoolean(SHOULD_APPLY_AUTOMATICALLY_IF_POSSIBLE, shouldApplyAutomaticallyIfPossible)
                    putSerializable(RECOMMENDATIONS_OPTIONS, searchAndListingTrackingInfo)
                }
            }
        }
    }

    private fun setupDisplayStrategy(listing: ListingModel?) {
        // Keeps the existing WebViewState across rebuilds. Only the first build creates one, with
        // a logging chrome client and a JavaScript interface carrying the tracking delegate.
        val webView = if (::listingDisplayStrategy.isInitialized) {
            listingDisplayStrategy.getWebViewState()
        } else {
            // createTrackingDelegate runs here, and its getSCActivity()!! needs both the container
            // and a non-null host activity.
            WebViewState(
                webChromeClient = LoggingWebChromeClient(),
                applicationIntentsJavascriptInterface = SCApplicationIntentsJavascriptInterface(createTrackingDelegate()),
            )
        }

        listingDisplayStrategy = ListingDetailsComposer(
            listingViewBuilder = ListingViewBuilder(layoutInflater),
            listingViewsProvider = ListingViewsProvider(requireNotNull(view as? ViewGroup) { "Must be not-null ViewGroup" }),
            configRepository = configRepository,
            featureFlags = featureResolver,
            listingModel = listing,
            webViewState = webView,
            applicationApkRelatedNamingProvider = applicationApkRelatedNamingProvider,
            predictedSalaryInfoLayoutProvider = predictedSalaryInfoLayoutProvider,
        ).build()

        // The alert host is the ActivityHost parent that fragmentUtil.requireParent finds.
        listingDisplayStrategy.showAlert(alertCreator = fragmentUtil.requireParent(this, ActivityHost::class.java))
        listingDisplayStrategy.setRetryClickListener(actionClickListener)
    }

    private fun initContainer() {
        container = fragmentUtil.requireParent(this, ListingScreen::class.java)
    }

    private fun showListingInContainer(listing: ListingModel) {
        container.showListing(listing)
    }

    /**
     * Tracking events raised through the web view's JavaScript interface are forwarded to
     * presenter.trackEvent together with this listing's server id.
     */
    private fun createTrackingDelegate(): ListingTrackingArgs = ListingTrackingArgs(activity = getSCActivity()!!, listingServerId) { name, data ->
        presenter.trackEvent(name, data)
    }

    private fun requestPresenterRefresh() {
        presenter.showRetry()
    }

    private fun resetScrollOffset() {
        headerOffsetPx = 0
    }

    @SuppressLint("CheckResult")
    override fun showResetLink(listing: ListingModel) {
        // The bottom sheet is configured with the listing, tracking info, entry point and
        // container before observeApplyUrl is called on it.
        binding.scListingFragmentBottomSheetView.setup(
            fragment = this,
            listing = listing,
            trackingInfo = recommendationsOptions,
            entryPoint = _entryPoint,
            listingContainer = container,
        )
        binding.scListingFragmentBottomSheetView.observeApplyUrl()
    }

    override fun showEmailPrompt(content: String, callback: Callback?, evaluateJavascriptDisabled: Boolean) {
        // Waits for a listing because the link handler needs the company name. A null name is
        // passed as an empty string.
        listingStore.observeNextNonNull { listing ->
            listingDisplayStrategy.loadWebContent(
                content = content,
                callback = callback,
                webViewFullyLoadedHandler = webViewLoadedHandler,
                linkBehaviour = CompanyHubUrlHandler(
                    context = requireContext(),
                    companyHubIntentFactory = companyHubIntentFactory,
                    listingCompanyName = listing.companyName ?: ""
                ),
            )
        }
    }

    override fun showDialogMessage(listingLocalId: String, listingServerId: String) {
        container.setHeader(ListingWebContentLoadedInfo(listingLocalId, listingServerId))
    }

    override fun showProgress() {
        val bottomSheetView = binding.scListingFragmentBottomSheetView
        // Posting defers the check to the view's message queue. If the bottom sheet is disabled by
        // then, the apply click is dropped.
        bottomSheetView.post {
            if (bottomSheetView.isEnabled) {
                bottomSheetView.applyClicked()
            }
        }
    }

    override fun showFooter(salaryDetails: SalaryDetailsModel, invalidPromoPrice: Boolean) {
        listingDisplayStrategy.showSalaryDetails(salaryDetails, invalidPromoPrice, this)
    }

    override fun showSnackbar(createAlert: JobAlertCreationMode) {
        // DONT_CREATE shows nothing, and every other mode shows the onboarding snackbar.
        if (createAlert == JobAlertCreationMode.DONT_CREATE) return

        val key = AlertStringIds.job_alert_onboarding_snackbar_message
        val buttonResId = AlertStringIds.job_alert_onboarding_snackbar_button

        // The snackbar is anchored to the bottom sheet, and tapping its action calls
        // presenter.hideKeyboard.
        notificationUtil.showSnackbarWithAction(
            message = SCMessage(key, 0),
            action = buttonResId,
            onActionListener = View.OnClickListener {
                presenter.hideKeyboard()
            },
            callback = object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                    // Only a timeout dismissal reaches presenter.showError with the original mode.
                    // Dismissal by swipe, by the action or by code does nothing here.
                    if (event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT) {
                        presenter.showError(createAlert)
                    }
                }
            },
            anchor = binding.scListingFragmentBottomSheetView
        )
    }

    override fun showTitle(messageResId: Int) {
        getSCActivity()?.show(SCMessage(messageResId = messageResId))
    }

    override fun setButtonEnabled(enabled: Boolean) {
        // true shows the strategy's loading state and false clears it. onDestroyView calls this
        // with false.
        if (enabled) {
            listingDisplayStrategy.showLoading()
        } else {
            listingDisplayStrategy.clearLoading()
        }
    }

    private fun observeListingAndRefresh() {
        // Consumes the rotation flag. The first call after an orientation change skips one
        // refresh, and later calls observe normally.
        if (skipNextUpdate) {
            skipNextUpdate = false
        } else {

            listingStore.observeNextNonNull { listing ->
                val listingItem = container.createListingItem(listing)!!
                // The salary-check result depends on whether the presenter reports the account as
                // linked.
                showListingDetails(listingItem, listingDisplayStrategy.canCheckSalary(presenter.isAccountLinked()))
            }
        }
    }

    private fun showListingDetails(trackingInfo: ListingLoadedOneTimeTrackingInfo, enabled: Boolean) {
        // Maps its inputs to the presenter's parameters: the enabled flag goes to
        // facebookLoginEnabled and isResultOfMakingSearch goes to salaryCheckEnabled. The other
        // tracking fields pass through unchanged.
        presenter.openResetPassword(
            facebookLoginEnabled = enabled,
            salaryCheckEnabled = trackingInfo.isResultOfMakingSearch,
            deeplinkUrl = trackingInfo.deepLinkUrl,
            searchAndListingTrackingInfo = trackingInfo.searchAndListingTrackingInfo,
            appEntranceSource = trackingInfo.appEntranceSource,
            trackingCode = trackingInfo.trackingCode
        )
    }

    private fun computeSkipNextUpdate() {
        val orientation = savedOrientation
        // Example: saved portrait and current landscape give true. A saved ORIENTATION_UNDEFINED
        // always gives false, as does an unchanged orientation.
        skipNextUpdate = orientation != Configuration.ORIENTATION_UNDEFINED && currentOrientation != orientation
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        headerOffsetPx = scrollY

        // The second argument is the scroll fraction of the view height. For example, scrollY 300
        // with measuredHeight 1200 gives 0.25.
        container.setAlphaOverlay(headerOffsetPx, headerOffsetPx.toFloat() / binding.scrollView.measuredHeight)
        recommendationsDelegate.onScrolled(binding.scrollView, scrollY)
    }

    /**
     * Called at the end of onActivityResult and only hides the strategy's alert.
     */
    private fun pauseDisplayStrategy() {
        listingDisplayStrategy.hideAlert()
    }

    /**
     * Public so that a host can forward results to the recommendations delegate without going
     * through onActivityResult.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int) {
        recommendationsDelegate.onActivityResult(requestCode, resultCode)
    }

    override fun onMessage(location: String) {
        // Stored before the login check so that resetForm, whether it runs here or later, can read
        // it.
        this.location = location
        if (presenter.isLoginRequired()) {
            listingFragmentNavigator.promptLoginToSaveJob(fragment = this)
        } else {
            resetForm()
        }
    }

    override fun showEmailSentDialog(recruiterContact: ApplicantProfile) {
        listingDisplayStrategy.bindRecruiterContact(
            recruiterContact,
            listener = object : ListingActionListener {
                // Each recruiter-contact section action is forwarded to presenter.showEmailSent.
                override fun onAction(section: ListingAction) = presenter.showEmailSent(section)
            }
        )
    }

    override fun resetForm() {
        location?.let { presenter.openEmailApp(it, getSCActivity()) }
    }

    override fun setLoading(loading: Boolean) {
        // While loading, the retry view is reset and the bottom sheet is removed from layout. When
        // loading ends, the retry view is hidden and the bottom sheet is shown again.
        if (loading) {
            listingDisplayStrategy.resetRetryView()
            binding.scListingFragmentBottomSheetView.visibility = View.GONE
        } else {
            listingDisplayStrategy.hideRetryView()
            binding.scListingFragmentBottomSheetView.visibility = View.VISIBLE
        }
    }

    /**
     * Exposes the same store instance, not a copy, so clear and set calls here are visible through
     * it.
     */
    override val resultFlow get() = listingStore

    override fun showSuccessMessage() {
        getSCActivity()?.invalidateOptionsMenu()
    }

    override fun finishScreen() {
        getSCActivity()?.showLoading()
    }

    override fun showHeader(salaryDetails: SalaryDetailsModel) {
        listingDisplayStrategy.bindSalaryDetails(salaryDetails)
    }

    override fun provideActivity(): Activity? = getSCActivity()

    override fun getSCActivity(): SCActivity? = container.getHostActivity()

    /**
     * One flag switches the web view, the recommendations and the alert together.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        listingDisplayStrategy.setWebViewEnabled(enabled)
        recommendationsDelegate.setRecommendationsVisible(enabled)
        listingDisplayStrategy.setAlertVisible(enabled)
    }

    override fun goBack() {
        // Clears both the field and the stored argument, so readEntryPoint in a later
        // onViewCreated reads null. requireArguments throws if the fragment has no arguments.
        _entryPoint = null
        requireArguments().remove(ENTRY_POINT)
    }

    override fun showTerms(listing: ListingModel) {
        // Save is enabled from the listing's favouriteActive flag, and it is shown as selected
        // whenever the presenter reports that no login is required.
        listingDisplayStrategy.setSaveEnabled(enabled = listing.favouriteActive)

        listingDisplayStrategy.setSaveSelected(selected = !presenter.isLoginRequired())
    }

    override fun setRetryVisible(visible: Boolean) {
        binding.scListingFragmentBottomSheetView.setHasRecommendations(visible)
    }

    override fun getEmailAddress(): String = requireContext().getString(StringIds.sc_tracking_state_job_details_default)

    override fun hideError() {
        listingDisplayStrategy.hideExpired()
    }

    override fun showRegisterScreen(listing: ListingModel) {
        listingDisplayStrategy.bindListing(listing = listing)
    }

    override fun showOffers(recommendations: List<OfferModel>) {
        recommendationsDelegate.showOffers(recommendations)
    }

    override fun showLoginScreen(listing: ListingModel) {
        // showHelpScreen rebuilds the strategy first, so the header offset, scroll listener and
        // header view below apply to the new instance.
        showHelpScreen(listing)
        listingDisplayStrategy.setHeaderOffset(Int.MAX_VALUE)
        binding.scrollView.setOnScrollChangeListener(this)
        binding.scrollView.setHeaderView(ListingViewIds.predicted_salary)

        // The listing is stored only after the rebuilt strategy is bound, and then the container
        // is given the same listing.
        listingStore.set(listing)
        showListingInContainer(listing)
    }

    /**
     * Returns whatever bundle the current strategy has merged, which may be null.
     */
    override fun getExtras(): Bundle? = listingDisplayStrategy.mergedBundle

    override fun showHelpScreen(listing: ListingModel) {
        // Each call builds a new strategy from this listing and then reattaches this fragment as
        // the save and location listener.
        setupDisplayStrategy(listing)

        listingDisplayStrategy.bindListing(listing = listing)
        listingDisplayStrategy.setSaveClickListener(onSaveClickListener = this)

        listingDisplayStrategy.setLocationClickListener(locationOnClickListener = this)
        listingDisplayStrategy.setRetryClickListener(actionClickListener)
    }

    override fun getLayoutResId(): Int = ListingLayoutIds.fragment_listing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate so that the flag is ready before the first onResume observes the
        // listing.
        computeSkipNextUpdate()
    }

    override fun onCheckSalaryClick() {
        presenter.dismissDialog()
        listingFragmentNavigator.promptLoginForSalary(55)
    }

    override fun showKeyboard() {
        binding.scListingFragmentBottomSheetView.showApplyHint(
            activity = requireActivity(),
            contextualHintsUtil = contextualHintsUtil,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root itself.
        binding = FragmentListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun clearEmailField() {
        listingDisplayStrategy.showRetryView()
    }

    override fun onEvent() {
        // The map opens only when a listing is stored and both its coordinates are non-null.
        // Otherwise nothing happens.
        val listing = listingStore.get()

        val latitude = listing?.latitude
        val longitude = listing?.longitude
        if (latitude != null && longitude != null) {
            listingFragmentNavigator.openMap(latitude, longitude)
        }
    }

    override fun onScreenResumed() {
        // Refreshes the predicted salary and then clears any loading state left on the strategy.
        listingDisplayStrategy.refreshPredictedSalary()
        listingDisplayStrategy.clearLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // The recommendations delegate sees the result first, then any pending apply is cleared
        // before the presenter receives the codes, and finally the alert is hidden.
        handleActivityResult(requestCode, resultCode)
        binding.run {
            scListingFragmentBottomSheetView.clearApplyPending()
        }
        presenter.showRemainingSeconds(requestCode, resultCode)

        pauseDisplayStrategy()
    }

    override fun onDestroyView() {
        // The presenter is detached first, then loading is cleared while the strategy still
        // exists, and the store is emptied before the view goes away.
        presenter.detachView()

        setButtonEnabled(false)

        // After clearing, the next onViewCreated builds its first strategy from an empty store.
        listingStore.clear()

        super.onDestroyView()
    }

    override fun onPageChanged(position: Int) {
        recommendationsDelegate.onPageChanged(position)
    }

    override fun onResume() {
        super.onResume()

        // The retry request and the listing refresh wait until the store holds a listing.
        listingStore.observeNextNonNull {
            requestPresenterRefresh()
            observeListingAndRefresh()
        }

        presenter.close()
        presenter.refreshOnResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Recommendations state is written into outState before the base class saves its own.
        recommendationsDelegate.saveState(outState)

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The entry point and container must be set before initPresenter, because openNextScreen
        // passes _entryPoint and view callbacks use the container. The strategy must be built
        // before observeListing calls setHeaderOffset on it.
        readEntryPoint()
        initContainer()
        initPresenter()

        resetScrollOffset()

        setupDisplayStrategy(listingStore.get())

        observeListing()
        presenter.updateLoggedIn()
        recommendationsDelegate.bind(savedInstanceState, view, presenter)
    }

}
