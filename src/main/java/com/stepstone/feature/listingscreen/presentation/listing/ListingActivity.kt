/*
 * Hosts one job listing screen: it reads the launch parameters from the intent extras, hands them
 * to the presenter, and lets the presenter decide which fragment, dialog or share action appears.
 * The latest listing shown is kept in listingHolder. It is saved through the presenter when it is
 * replaced or when the activity stops, reported to the presenter again on each start, and used by
 * the share and report menu items. The toolbar look and the menu come from a screen configuration
 * built in onCreate. Back presses close the whole task for searchable entry points and otherwise
 * navigate up.
 */
package com.stepstone.feature.listingscreen.presentation.listing

import app.analytics.events2.ApplySource
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import app.util.bundleToString
import com.google.android.material.appbar.MaterialToolbar
import app.resources.LocaleDefaults
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.singlelisting.presentation.view.ListingFragment
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.feature.listingscreen.R
import com.stepstone.feature.listingscreen.di.ListingScreenFeatureActivityModule
import com.stepstone.feature.listingscreen.navigator.SCListingShareNavigator
import com.stepstone.feature.listingscreen.presentation.listing.screenconfiguration.ListingActivityScreenConfigurationFactory
import commonres.R as CommonR
import app.intents.ActivityNavigator
import app.listing.activity.ListingActivityExtrasModel
import app.screen.ActivityResultHost
import app.listing3.ListingScreen
import app.listing2.ListingLoadedOneTimeTrackingInfo
import app.listing2.ListingModel
import app.listing2.ListingWebContentLoadedInfo
import listingscreen.toolbar.ListingToolbarHelper
import notification.NotificationTransferObject
import app.util3.ObservableValue
import app.rx.CallbackCompletableObserver
import tracking2.SearchType
import toothpick.config.Module
import toothpick.ktp.delegate.EagerDelegateProvider
import app.tracking.SearchAndListingTrackingInfo

/**
 * Acts as the presenter's ListingView from attachView in onCreate until detachView in onDestroy.
 */
open class ListingActivity : Hilt_ListingActivity(), ListingScreen, MenuItem.OnMenuItemClickListener, ListingView {

    private val screenConfigurationFactory: ListingActivityScreenConfigurationFactory by EagerDelegateProvider(ListingActivityScreenConfigurationFactory::class.java)

    private val presenter: ListingPresenter by EagerDelegateProvider(ListingPresenter::class.java)
    private val showChangeCountryDialogFactory: SCShowChangeCountryDialogFactory by EagerDelegateProvider(SCShowChangeCountryDialogFactory::class.java)
    private val resetNewOffersCountForAlertUseCase: SCResetNewOffersCountForAlertUseCase by EagerDelegateProvider(SCResetNewOffersCountForAlertUseCase::class.java)
    private val listingShareNavigator: SCListingShareNavigator by EagerDelegateProvider(SCListingShareNavigator::class.java)
    private val intentUtil: SCIntentUtil by EagerDelegateProvider(SCIntentUtil::class.java)
    private val debugViewIntentFactory: ActivityNavigator by EagerDelegateProvider(ActivityNavigator::class.java)

    /**
     * Null when there are no extras or the stored value is not an SCListingScreenEntryPoint,
     * because the as? cast yields null instead of throwing.
     */
    private val entryPoint: SCListingScreenEntryPoint? by lazy {
        intent?.extras?.get("entryPoint") as? SCListingScreenEntryPoint
    }

    /**
     * Read on first access and then cached. onCreate reads listingServerId from it, so a launch
     * without this extra fails right there with an IllegalArgumentException. The message says
     * whether the key was present and dumps the extras.
     */
    private val listingActivityExtrasModel: ListingActivityExtrasModel by lazy {
        val value = intent?.extras?.get("listingActivityExtrasModel") as? ListingActivityExtrasModel
        requireNotNull(value) {
            "Value for key 'listingActivityExtrasModel' was null. Key present: '" +
                intent?.extras?.containsKey("listingActivityExtrasModel") +
                "'. Intent: " + intent + ", intent extras: " + intent?.extras.bundleToString()
        }
    }

    /**
     * Assigned in initScreenConfiguration during onCreate; scroll, menu and showListing callbacks
     * that arrive before then would throw UninitializedPropertyAccessException.
     */
    private lateinit var screenConfiguration: ListingToolbarHelper

    /**
     * Set by checkConfigChanged and consumed by setHeader, which drops exactly one info message
     * and then clears it.
     */
    private var ignoreNextInfo = false

    /**
     * True only when onCreate got no saved state; passed on to each ListingFragment created later.
     */
    private var isFreshStart = false
    /**
     * Filled by updateListingState and syncListingFromFragment; its callbacks are dropped in
     * onDestroy.
     */
    private val listingHolder = ObservableValue<ListingModel>()
    override fun getScopeModules(): List<Module> = listOf(ListingScreenFeatureActivityModule())

    /**
     * Calls the platform back behaviour directly, skipping this class's onBackPressed override, so
     * back handling does not loop.
     */
    open fun goBack() {
        super.onBackPressed()
    }

    fun getSearchUri(): Uri? = listingActivityExtrasModel.deepLinkUrl?.let { Uri.parse(it) }

    fun getSearchData() = listingActivityExtrasModel.criteriaId?.toString()

    private fun getSearchId() = listingActivityExtrasModel.trackingCode

    private fun getSourceScreen() = listingActivityExtrasModel.activityEntrySource

    open fun getCurrentListing(): ListingModel? = listingHolder.get()

    private fun isEntryPointEnabled(): Boolean = entryPoint?.isSearchable() == true

    /**
     * Returns true after finishing every activity of the task for searchable entry points; false
     * lets onBackPressed fall through to onNavigateUp.
     */
    open fun handleBackNavigation(): Boolean = if (isEntryPointEnabled()) {
        closeAllScreens()
        true
    } else {
        false
    }

    fun getSavedJobNotification(): NotificationTransferObject? {
        return listingActivityExtrasModel.notificationTransferObject
    }

    fun getListingFragment(): ActivityResultHost? {
        // Null when no fragment is found in the holder or the fragment is not an
        // ActivityResultHost.
        val fragment: Fragment? = fragmentUtil.findFragment(R.id.listing_fragment_holder)
        return fragment as? ActivityResultHost
    }

    // After an orientation change the next info message is skipped
    private fun checkConfigChanged() {
        // ORIENTATION_UNDEFINED means no earlier orientation is known, so a first launch never
        // skips; a last value of portrait with landscape now sets the flag.
        val lastOrientation = getLastKnownOrientation()
        ignoreNextInfo = lastOrientation != Configuration.ORIENTATION_UNDEFINED && getCurrentOrientation() != lastOrientation
    }

    fun getShareInfo(): SearchAndListingTrackingInfo? = listingActivityExtrasModel.searchAndListingTrackingInfo

    private fun getEntryPointSource() = entryPoint?.getSourceName()

    /**
     * The criteria id, the same value getSearchData turns into a string.
     */
    override val savedState: Any? get() = listingActivityExtrasModel.criteriaId

    override fun showCountryNotFound(country: String) {
        showChangeCountryDialogFactory.createDialog(this, country, CommonR.string.listing_dialog_job_not_found_title).show()
    }

    /**
     * isResultOfMakingSearch is true whenever the extras carry any searchType, while the
     * searchType property falls back to SEARCH, so the two can disagree when the extra is missing.
     */
    override fun createListingItem(listing: ListingModel): ListingLoadedOneTimeTrackingInfo =
        ListingLoadedOneTimeTrackingInfo(
            listingModel = listing,
            deepLinkUrl = listingActivityExtrasModel.deepLinkUrl,
            isResultOfMakingSearch = listingActivityExtrasModel.searchType != null,
            searchAndListingTrackingInfo = getShareInfo(),
            appEntranceSource = getEntryPointSource(),
            trackingCode = getSearchId(),
        )

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        // A single-space title keeps the title area enabled but visibly empty.
        actionBar.setTitle(" ")
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(true)
    }

    /**
     * Example: right after a rotation the first call only clears the flag, and the second call
     * forwards its listingLocalId to the presenter.
     */
    override fun setHeader(info: ListingWebContentLoadedInfo) {
        if (!ignoreNextInfo) {
            forwardInfoText(info.listingLocalId)
        } else {
            ignoreNextInfo = false
        }
    }

    private fun forwardInfoText(text: String) {
        presenter.showInfoMessage(text)
    }

    override fun setAlphaOverlay(scrollOffset: Int, alpha: Float) {
        screenConfiguration.onScrolled(scrollOffset)
    }

    /**
     * Results are passed on to the hosted listing fragment only when it implements
     * ActivityResultHost.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val listingFragment = getListingFragment()
        if (listingFragment != null) {
            listingFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override val screenMode get() = ApplySource.FROM_LISTING

    override val searchType: SearchType get() = listingActivityExtrasModel.searchType ?: SearchType.SEARCH

    override fun getHostActivity(): SCActivity = this

    /**
     * Back goes to handleBackNavigation first; if that does not consume it, it goes through
     * onNavigateUp to goBack.
     */
    override fun onBackPressed() {
        if (!handleBackNavigation()) {
            onNavigateUp()
        }
    }

    private fun closeAllScreens() {
        finishAffinity()
    }

    override fun onNavigateUp(): Boolean {
        goBack()
        return true
    }

    /**
     * The presenter is attached before initialize so its view calls have a target. setContentView
     * runs before the configuration and toolbar setup because they work on views in that layout.
     * The saved-job branch runs only without saved state, so recreation does not repeat it. A
     * notification in the extras takes precedence over the SingleSavedJobNotification entry point.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        isFreshStart = savedInstanceState == null
        checkConfigChanged()
        setContentView(R.layout.sc_activity_new_listing_default)
        initScreenConfiguration()
        setupToolbar()
        presenter.initialize(entryPoint, listingActivityExtrasModel.listingServerId, getSearchUri(), getSearchData(), getSourceScreen())
        if (savedInstanceState == null) {
            if (getSavedJobNotification() != null) {
                presenter.loadSavedJob(getSavedJobNotification()!!)
                presenter.loadInitialData()
            } else if (entryPoint is SCListingScreenEntryPoint.SingleSavedJobNotification) {
                presenter.handleSavedJobNotification()
            }
        }
    }

    /**
     * The screen configuration decides the menu items, and its return value decides whether the
     * menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return screenConfiguration.prepareMenu(menu)
    }

    override fun onDestroy() {
        presenter.detachView()
        listingHolder.removeAllCallbacks()
        super.onDestroy()
    }

    /**
     * Returns true only for the share and report ids, so other items stay unhandled here.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        var result = false
        val itemId = item.itemId
        if (itemId == R.id.sc_menu_listing_share) {
            shareListing(getShareInfo())
            result = true
        } else if (itemId == R.id.sc_menu_report) {
            reportListing()
            result = true
        }
        return result
    }

    /**
     * After the activity has been stopped, a listing the fragment already holds is adopted if
     * nothing is held yet, so share, report and onStop can find it.
     */
    override fun onRestart() {
        super.onRestart()
        syncListingFromFragment()
    }

    /**
     * Reporting does nothing while no listing is held.
     */
    private fun reportListing() {
        val currentListing = listingHolder.get()
        if (currentListing != null) {
            presenter.reportListingId(currentListing.serverId)
        }
    }

    override fun onResume() {
        // Forces prepareMenu to run again on every resume so the menu matches the current
        // configuration.
        invalidateOptionsMenu()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // A listing loaded before this start still reaches the presenter; listings shown later
        // are passed on by updateListingState.
        listingHolder.get()?.let { listing ->
            presenter.onListingLoaded(listing)
        }
    }

    /**
     * The held listing is saved before the platform stop runs.
     */
    override fun onStop() {
        val listing = listingHolder.get()
        if (listing != null) {
            presenter.saveListing(listing)
        }
        super.onStop()
    }

    /**
     * The listing state is updated before the toolbar configuration is bound to the listing.
     */
    override fun showListing(listing: ListingModel) {
        updateListingState(listing)
        bindScreenConfiguration(listing)
    }

    private fun initScreenConfiguration() {
        val screenConfiguration = screenConfigurationFactory.createConfiguration(this)
        screenConfiguration.setupToolbar()
        this.screenConfiguration = screenConfiguration
    }

    /**
     * The debug long-press is installed only when LocaleDefaults.defaultEnabled is false.
     */
    private fun setupToolbar() {
        if (LocaleDefaults.defaultEnabled) {
            return
        }
        // Long press on the toolbar opens the debug view
        val toolbarView: MaterialToolbar = findViewById(com.stepstone.base.R.id.toolbar)
        toolbarView.setOnLongClickListener {
            debugViewIntentFactory.startFromActivity(this)
            true
        }
    }

    private fun bindScreenConfiguration(listing: ListingModel) {
        val screenConfiguration = this.screenConfiguration
        screenConfiguration.bindListing(listing)
    }

    /**
     * The previous listing is saved before it is replaced, and then the presenter is told about
     * the new one. The header uses the fragment's own result rather than the listing passed in,
     * and only when that result has a localId. It also goes through setHeader, so it can be
     * skipped once after a rotation.
     */
    private fun updateListingState(listing: ListingModel) {
        val previousListing = listingHolder.get()
        if (previousListing != null) {
            presenter.saveListing(previousListing)
        }
        presenter.onListingLoaded(listing)
        listingHolder.set(listing)
        val listingModel: ListingModel? = getListingFragment()?.resultFlow?.get()
        if (listingModel != null) {
            val localId = listingModel.localId
            if (localId != null) {
                setHeader(ListingWebContentLoadedInfo(localId, listingModel.serverId))
            }
        }
    }

    override fun showListingFragment(listingServerId: String) {
        // replaceFragment expects an SCFragment, hence the cast.
        val listingFragment = ListingFragment.newInstance(listingServerId, entryPoint, isFreshStart, getShareInfo())
        replaceFragment(listingFragment as SCFragment, R.id.listing_fragment_holder)
    }

    private fun shareListing(shareInfo: SearchAndListingTrackingInfo?) {
        // Each share tap shares the listing held, or the first one loaded, once.
        listingHolder.observeNextNonNull { listing ->
            presenter.shareListingInfo(listing, shareInfo)
        }
    }

    /**
     * Only fills an empty holder and never overwrites a listing already held.
     */
    private fun syncListingFromFragment() {
        if (listingHolder.get() == null) {
            val listingFragment = getListingFragment()
            if (listingFragment != null) {
                val listingModel: ListingModel? = listingFragment.resultFlow.get()
                if (listingModel != null) {
                    listingHolder.set(listingModel)
                }
            }
        }
    }

    override fun resetNewOffersCount() {
        // Sends the criteria id as a string, or null when there is none; the completion only
        // reaches a CallbackCompletableObserver.
        resetNewOffersCountForAlertUseCase.execute(CallbackCompletableObserver(), getSearchData())
    }

    override fun openUrl(url: String) {
        startActivity(intentUtil.createViewIntentForUrl(url))
    }

    override fun shareListingText(subject: String?, message: String) {
        listingShareNavigator.shareListing(this, subject, message)
    }
}
