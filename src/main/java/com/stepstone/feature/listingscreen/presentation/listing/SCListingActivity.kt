/*
 * Hosts a swipeable ViewPager2 of job listing detail pages, each page a fragment that implements
 * SCListingDetailsView. onCreate attaches the injected ListingPresenter, restores its state, sets
 * the layout, builds the screen configuration and asks the presenter to load listings. The
 * presenter then calls back with server ids to build the pager adapter, and with further batches
 * to append to it. Page changes, the first fragment resume and activity results are routed to the
 * details fragment at the pager's current item, found through fragmentUtil. selectedListingHolder
 * tracks the visible listing so the presenter gets matching shown and hidden calls across
 * selection changes and onStart/onStop.
 */
package com.stepstone.feature.listingscreen.presentation.listing

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewTreeObserver
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.content.OfferListHolder as SCOfferListHolder
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import app.jobsearch.SortingOption
import com.stepstone.base.core.common.ObservableProperty
import com.stepstone.base.core.common.extension.toListingPosition
import app.util.bundleToString
import app.analytics.events2.ApplySource
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase
import com.stepstone.base.domain.model.Listing
import app.listing2.ListingLoadedOneTimeTrackingInfo
import com.stepstone.base.domain.model.SelectionInfo
import app.listing.activity.ListingActivityExtrasModel
import com.stepstone.base.listing.container.ListingContainer
import com.stepstone.base.screen.listing.fragment.SCListingDetailsView
import app.activityresult.ActivityResultEvent
import com.stepstone.base.screen.listing.fragment.event.PageSelectedEvent
import com.stepstone.base.screen.listing.fragment.event.PageShownEvent
import com.stepstone.base.feature.listing.view.factory.FragmentInstanceFactory as SCListingDetailsViewInstanceFactory
import com.stepstone.base.screen.listing.fragment.selection.ListingSelectedEvent
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory
import app.listing3.ListingScreen
import notification.NotificationTransferObject
import com.stepstone.base.util.analytics.command.event.ThrowableReportEvent
import viewbinding.bindView
import com.stepstone.base.util.hints.SCContextualHintsUtil
import com.stepstone.base.util.hints.model.ContextualHint
import com.stepstone.base.util.rx.RxCompletableObserver
import com.stepstone.base.util.view.ListingPageTransformer
import com.stepstone.feature.listingscreen.R
import com.stepstone.feature.listingscreen.di.SCListingScreenFeatureActivityModule
import com.stepstone.feature.listingscreen.navigator.SCListingShareNavigator
import com.stepstone.feature.listingscreen.presentation.listing.adapter.ListingPagerAdapter
import com.stepstone.feature.listingscreen.presentation.listing.screenconfiguration.ListingScreenConfiguration
import com.stepstone.feature.listingscreen.presentation.listing.screenconfiguration.SCListingActivityScreenConfigurationFactory
import com.viewpagerindicator.TitlePageIndicator
import toothpick.config.Module
import toothpick.ktp.delegate.inject

open class SCListingActivity : SCActivity(), ListingScreen, ListingContainer,
    MenuItem.OnMenuItemClickListener, ListingView {

    /**
     * Read through the pager and pageIndicator getters below, which call value on these delegates;
     * they hold views from the layout, so reads belong after setContentView in onCreate.
     */
    private val pageIndicatorDelegate = bindView<TitlePageIndicator>(R.id.view_pager_current_page_indicator_stripe)
    private val pagerDelegate = bindView<ViewPager2>(R.id.pager)

    /**
     * Toothpick delegates resolved against the modules returned by getInjectionModules.
     */
    private val screenConfigurationFactory: SCListingActivityScreenConfigurationFactory by inject()
    private val contextualHintsUtil: SCContextualHintsUtil by inject()
    private val presenter: ListingPresenter by inject()
    private val showChangeCountryDialogFactory: SCShowChangeCountryDialogFactory by inject()
    private val resetNewOffersCountForAlertUseCase: SCResetNewOffersCountForAlertUseCase by inject()
    private val listingDetailsViewInstanceFactory: SCListingDetailsViewInstanceFactory by inject()
    private val listingShareNavigator: SCListingShareNavigator by inject()

    /**
     * Lazily read; it stays null when the extra is missing or is not an SCListingScreenEntryPoint.
     */
    private val entryPointDelegate = getIntentExtra<SCListingScreenEntryPoint>(
        "entryPoint",
        null
    )
    /**
     * Lazily read; the first access throws IllegalArgumentException, with the intent's extras in
     * the message, when the extra is missing or has another type.
     */
    private val extrasModelDelegate = getIntentExtraNotNull<ListingActivityExtrasModel>(
        "listingActivityExtrasModel"
    )

    /**
     * The lambda gives the listener the pager's live current item. A settled page leads to
     * onCurrentPageShown and a page change leads to onPageSelected.
     */
    private val pageChangeListener = object : ListingPagerListener({ pager.currentItem }) {
        override fun onPageSettled() = onCurrentPageShown()

        override fun onPageChanged(position: Int?, positionOffsetPixels: Int) {
            onPageSelected(position, positionOffsetPixels)
        }

        override fun onScrollingChanged(isUserScrolling: Boolean) {
            onSkipFlagChanged(isUserScrolling)
        }
    }

    /**
     * The listing on screen. selectListing and restoreSelectedListing fill it, and onDestroy
     * clears it.
     */
    private val selectedListingHolder = ObservableProperty<Listing>()

    /**
     * Null until onListingServerIdsLoaded; onListingsLoaded dereferences it with !!, so the id
     * callback must come first.
     */
    private var pagerAdapter: ListingPagerAdapter? = null
    private lateinit var screenConfiguration: ListingScreenConfiguration
    /**
     * True after a recreation with a changed orientation; onSelectionInfoChanged then swallows
     * exactly one update and resets it.
     */
    private var skipInfoUpdate: Boolean = false
    /**
     * True only on a fresh creation without saved state; it is passed to the pager adapter.
     */
    private var isFirstLaunch = false
    /**
     * Running listing offset. It starts at extrasModel.offset in createOfferListHolder and each
     * loaded batch adds its size, e.g. 20 plus a batch of 10 gives 30.
     */
    private var offset: Long = 0

    val trackingId: String?
        get() = extrasModel.trackingId?.toString()

    private val entryPointId
        get() = screenEntryPoint?.id


    // Intentionally left empty.
    private fun onSkipFlagChanged(isUserScrolling: Boolean) {
    }

    /**
     * Before an adapter is attached the pager's item is not the listing position, so the
     * presenter's stored position is used instead.
     */
    private val currentPageIndex: Int
        get() = if (pager.adapter != null) pager.currentItem else presenter.getCurrentPosition()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attached first so the presenter can call back into this view during restore and loading.
        presenter.attachView(this)

        isFirstLaunch = savedInstanceState == null

        // Runs before the layout exists; it only compares saved and current orientation.
        computeSkipFlag()
        // The holder is built from the extras, and building it also sets offset.
        presenter.restoreState(savedInstanceState, createOfferListHolder())

        setContentView(R.layout.sc_activity_new_listing_default)
        // Must precede loadListings, because the load callbacks and the options menu use
        // screenConfiguration.
        initScreenConfiguration()

        // listingServerIds is forced non-null, so launching without ids in the extras throws here.
        presenter.loadListings(
            screenEntryPoint,
            listingServerIds!!,
            listingUri,
            trackingId
        )

        // Only on a fresh launch, so a recreated activity does not handle the same notification
        // twice.
        if (bannerInfo != null && savedInstanceState == null) {
            presenter.handleNotification(bannerInfo!!)
        }
    }

    /**
     * Returns true after finishing the whole task when the entry point asks for it; otherwise
     * onBackPressed falls back to onNavigateUp.
     */
    open fun handleBackNavigation(): Boolean {
        if (shouldFinishOnBack()) {
            closeTask()
            return true
        }

        return false
    }

    private fun closeTask() {
        finishAffinity()
    }

    private fun initScreenConfiguration() {
        screenConfiguration = screenConfigurationFactory.create(this).apply { setup() }
    }

    private fun setupContextualHints(size: Int) {
        // Shows the swipe hint once, and only when there is more than one page.
        if (size > 1 && preferencesRepository.shouldShowListingSwipeHint()) {
            // Waits for the first layout pass so hintRect can read the indicator's final bounds,
            // then removes itself and clears the preference.
            pager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    pager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    preferencesRepository.setShouldShowListingSwipeHint(false)
                    contextualHintsUtil.showHint(this@SCListingActivity, hintRect, ContextualHint.ListingSwipe.create())
                }
            })
        }
    }

    /**
     * Ads stay on when there is no search.
     */
    override fun shouldShowAds(): Boolean = search?.isAdsEnabled() ?: true

    private fun computeSkipFlag() {
        val savedOrientation = getSavedOrientation()
        // A saved orientation of 0 means none was saved. For example, saved portrait and current
        // landscape sets the flag.
        skipInfoUpdate = savedOrientation != 0 && getCurrentOrientation() != savedOrientation
    }

    /**
     * Empty id and offer lists plus the sorting and extras. The also block runs before the
     * withOffset argument is read, so withOffset receives extrasModel.offset.
     */
    private fun createOfferListHolder() =
        SCOfferListHolder.Builder.create()
            .withOfferIds(ArrayList<String>())
            .withOffers(ArrayList<String>())
            .withSorting(sortingOption)
            .withExtras(extrasModel)
            .also {
                offset = extrasModel.offset
            }.withOffset(offset)

    /**
     * Appends a further batch to the existing adapter and advances offset by the batch size.
     */
    override fun onListingsLoaded(items: List<Listing>) {
        addOffset(items.size.toLong())
        pagerAdapter!!.addListingServerIds(items.map { it.serverId })
        pagerAdapter!!.notifyDataSetChanged()
    }

    /**
     * Builds the pager first, then tells the configuration the listings are ready.
     */
    override fun onListingServerIdsLoaded(listingServerIds: List<String>) {
        showListings(listingServerIds)
        screenConfiguration.onListingsReady()
    }

    override fun onDestroy() {
        // Detaching first keeps late presenter callbacks away from a destroyed view.
        presenter.detachView()
        // Matches the registration in onStart; the callbacks may already have unregistered
        // themselves.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        selectedListingHolder.clear()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Pairs with onListingHidden in onStop, so the presenter sees the listing shown again on
        // each return.
        selectedListingHolder.ifPresent { presenter.onListingShown(it) }

        // Re-armed on every start. It fires once, on the first fragment resumed directly in
        // supportFragmentManager, since recursive is false.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            fragmentCallbacks, false
        )
    }

    override fun onStop() {
        val selectedListing = selectedListingHolder.get()
        selectedListing?.let { presenter.onListingHidden(it) }
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewPaused()
    }

    override fun onRestart() {
        super.onRestart()

        // Refills the selection from the current details view if it was lost while stopped.
        restoreSelectedListing()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current page index, so a recreation can reopen the same page.
        presenter.saveState(currentPageIndex, outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return screenConfiguration.createOptionsMenu(menu)
    }

    /**
     * Only the share item is handled; any other id returns false so the menu system can handle it.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return with(item) {
            when (itemId) {
                R.id.sc_menu_listing_share -> {
                    showShareFor(shareTrackingInfo)
                    true
                }
                else -> false
            }
        }
    }

    private fun showListings(listingServerIds: List<String>) {
        // The ids are copied into a mutable list so later batches can be appended; the total count
        // comes from the presenter, and the lambda supplies the live current item.
        pagerAdapter = ListingPagerAdapter(
            this, listingServerIds.toMutableList(),
            presenter.getListingCount(),
            screenEntryPoint,
            preselectedListing,
            isFirstLaunch,
            searchEntryPoint,
            listingDetailsViewInstanceFactory,
            this
        ) { pager.currentItem }

        with(pager) {
            adapter = pagerAdapter
            setPageTransformer(ListingPageTransformer())
            // Jumps without animation to the restored position. The callback is registered after
            // this, so the jump is not reported through it.
            setCurrentItem(presenter.getCurrentPosition(), false)
            registerOnPageChangeCallback(pageChangeListener)
            invalidate()
        }

        setupContextualHints(listingServerIds.size)
    }

    override fun onListingLoaded(listing: Listing) {
        // Loads for pages other than the visible one do not change the selection.
        if (isCurrentListing(listing.serverId)) {
            selectListing(listing)
        }
    }

    override fun resetNewOffersCount() {
        // Resets the new-offers count for the alert keyed by trackingId; the completion goes to a
        // bare RxCompletableObserver.
        resetNewOffersCountForAlertUseCase.execute(RxCompletableObserver(), trackingId)
    }

    override fun onApplicationCompleted() {
        // Only the CompleteApplication entry point forwards this to the adapter.
        if (screenEntryPoint is SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.CompleteApplication) {
            pagerAdapter?.notifyApplicationCompleted()
        }
    }

    override fun showJobNotFoundDialog(country: String) {
        showChangeCountryDialogFactory.create(this, country, R.string.sc_lbl_listing_dialog_job_not_found_title)
            .show()
    }

    fun updateShareMessage(shareMessage: String?) {
        presenter.updateShareMessage(shareMessage, getShareData())
    }

    override fun getShareData(): Any? {
        return presenter.getShareData()
    }

    override fun onSelectionInfoChanged(info: SelectionInfo) {
        // Drops the first update after an orientation change, then resumes normal handling.
        if (!skipInfoUpdate) {
            updateShareMessage(info.shareMessage)
        } else {
            skipInfoUpdate = false
        }
    }

    private fun selectListing(listing: Listing) {
        // The old listing is reported hidden before the new one is reported shown and stored.
        val oldSelection = selectedListingHolder.get()
        oldSelection?.let { presenter.onListingHidden(it) }

        presenter.onListingShown(listing)
        selectedListingHolder.set(listing)

        // ListingSelectedEvent still reaches the view when the block returns early; only the share
        // update is skipped.
        getCurrentDetailsView()
            .also {
                // The share message is skipped if there is no current details view or if it holds no listing.
                val listingHolder = it?.listing?.get() ?: return@also

                listingHolder.shareMessage?.let { shareMessage ->
                    onSelectionInfoChanged(SelectionInfo(shareMessage, listingHolder.serverId))
                }
            }?.handleSelectionEvent(ListingSelectedEvent)

        // Keeps the adapter's selected position in step with the visible page.
        pagerAdapter?.setSelectedPosition(pager.currentItem)
    }

    override fun isCurrentListing(listingId: String?): Boolean {
        // Without an adapter no listing counts as current.
        pagerAdapter?.let {
            // A null id is reported as a throwable event and treated as not current.
            if (listingId == null) {
                ThrowableReportEvent(
                    application,
                    IllegalAccessException("It seems listingServerId is null once we want to mark listing as selected.")
                ).let {
                    getEventTracker().track(it)
                }
                return false
            }

            // With nothing held, it tries to take the selection from the current page and rebuilds
            // the menu.
            if (selectedListingHolder.get() == null) {
                restoreSelectedListing()
                invalidateOptionsMenu()
            }

            return listingId == it.currentListingServerId
        }

        return false
    }

    override fun onNavigateUp(): Boolean {
        navigateBack()
        return true
    }

    /**
     * Open so subclasses can change the up and back target; by default it performs the normal back
     * press.
     */
    open fun navigateBack() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        if (!handleBackNavigation()) {
            onNavigateUp()
        }
    }

    /**
     * Takes the selected listing from the current details view when none is held.
     */
    private fun restoreSelectedListing() {
        if (selectedListingHolder.get() == null) {
            getCurrentDetailsView()?.let {
                val selection = it.listing.get()
                selection?.let { selected -> selectedListingHolder.set(selected) }
            }
        }
    }

    override val selectedListing: Listing?
        get() = selectedListingHolder.get()

    /**
     * Null when fragmentUtil or the adapter is missing. A fragment of another type at that
     * position throws ClassCastException on the cast.
     */
    fun getCurrentDetailsView()
        : SCListingDetailsView? {
        val fragmentUtil = this.fragmentUtil
        return if (fragmentUtil == null || pagerAdapter == null) {
            null
        } else {
            fragmentUtil.findFragment(pager, pager.currentItem) as SCListingDetailsView?
        }
    }

    /**
     * Called when a page settles and on the first fragment resume after onStart. It sends
     * PageShownEvent, then lets the configuration show the page's listing if present.
     */
    fun onCurrentPageShown() {
        val detailsView = fragmentUtil.findFragment(pager, pager.currentItem) as SCListingDetailsView
        detailsView.handleEvent(PageShownEvent)
        detailsView.listing.ifPresent { showDetailsFor(it) }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are wrapped as an event and given only to the current page's fragment.
        val event = ActivityResultEvent(data, requestCode, resultCode)

        getCurrentDetailsView()?.handleEvent(event)
    }

    override fun showContentProgress() {
        showProgressBar("webviewContentProgressBar")
    }

    override fun hideContentProgress() {
        hideProgressBar("webviewContentProgressBar")
    }

    override fun getAlert(): Alert? {
        return extrasModel.alert
    }

    override fun getJobAgentSource(): ApplySource {
        return ApplySource.FROM_LISTING
    }

    override fun updateScreenConfiguration() {
        screenConfiguration.update()
    }

    override fun reload() {
        presenter.reload()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float) {
        screenConfiguration.onPageScrolled(position)
    }

    /**
     * A null position is ignored. Otherwise the presenter is told first, then the fragment at that
     * position gets PageSelectedEvent.
     */
    fun onPageSelected(position: Int?, positionOffsetPixels: Int) {
        position?.let { pagePosition ->

            presenter.onPageChanged()

            fragmentUtil.findFragment(pager, pagePosition)?.let {
                (it as SCListingDetailsView?)?.handleEvent(PageSelectedEvent)
            }
        }
    }

    override fun setupActionBar(bar: ActionBar?) {
        super.setupActionBar(bar)
        bar?.apply {
            // A blank title keeps the bar title area present but empty.
            setTitle(" ")
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }

    /**
     * Reified T allows the is-check; a value of any other type, or none, yields defaultValue.
     */
    private inline fun <reified T> getIntentExtra(key: String, defaultValue: T?): Lazy<T?> = lazy {
        val extra = intent?.extras?.get(key)
        val value = if (extra !is T) {
            defaultValue
        } else {
            extra
        }

        return@lazy value
    }

    /**
     * Like getIntentExtra, but a null result fails with a message that says whether the key was
     * present.
     */
    private inline fun <reified T : Any> getIntentExtraNotNull(
        key: String,
        defaultValue: T? = null
    ): Lazy<T> =
        lazy {
            val extra = intent?.extras?.get(key)
            val value = if (extra !is T) {
                defaultValue
            } else {
                extra
            }

            requireNotNull(value) {
                "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
            }
        }

    override fun share(
        title: String?,
        message: String
    ) {
        listingShareNavigator.share(title, message)
    }

    /**
     * Parsed on each access from the string in the extras.
     */
    val listingUri: Uri?
        get() = extrasModel.listingUri?.let { Uri.parse(it) }

    val bannerInfo: NotificationTransferObject?
        get() = extrasModel.notification

    val searchEntryPoint: SearchAndListingTrackingInfo?
        get() = extrasModel.searchEntryPoint

    val sortingOption: SortingOption?
        get() = extrasModel.sortingOption

    private val listingServerIds: ArrayList<String>?
        get() = extrasModel.listingServerIds

    private val search: SCAbstractSearch?
        get() = extrasModel.search

    private val preselectedListing: Listing?
        get() = extrasModel.preselectedListing

    /**
     * Flags whether an alert was passed in, and adds the share tracking info and entry point id.
     */
    override fun createTrackingInfo(listing: Listing) =
        ListingLoadedOneTimeTrackingInfo(
            listing,
            extrasModel.listingUri,
            getAlert() != null,
            shareTrackingInfo,
            entryPointId
        )

    private fun addOffset(offset: Long) {
        this.offset += offset
    }

    private fun showDetailsFor(listing: Listing) {
        screenConfiguration.showDetails(listing)
    }

    private fun showShareFor(searchAndListingTrackingInfo: SearchAndListingTrackingInfo?) {
        selectedListingHolder.ifPresent {
            presenter.shareListing(it, searchAndListingTrackingInfo)
        }
    }

    /**
     * Calculates the location of the hint.
     */
    private val hintRect: Rect
        get() {
            // Starts from the indicator's on-screen rectangle and narrows it to one edge.
            val hintRect = Rect()
            pageIndicator.getGlobalVisibleRect(hintRect)
            val lastPosition = currentPageIndex.toLong() == presenter.getListingCount() - 1L
            // For example, an indicator 40 px high gives a size of 70.
            val indicatorSize = (pageIndicator.height * 1.75f).toInt()
            // On the last page the hint sits at the left, with right set to 70; elsewhere it sits
            // at the right, with left set to right minus 70.
            if (lastPosition) {
                hintRect.right = indicatorSize
            } else {
                hintRect.left = hintRect.right - indicatorSize
            }
            return hintRect
        }

    override fun getHostActivity(): SCActivity = this

    private val pageIndicator: TitlePageIndicator
        get() = pageIndicatorDelegate.value

    private val shareTrackingInfo: SearchAndListingTrackingInfo?
        get() = if (hasShareableEntryPoint()) {
            searchEntryPoint?.copy(recommendationPosition =
                pager.currentItem.toListingPosition()
            )
        } else
            searchEntryPoint

    /**
     * The pager position is added only with an adapter, a search entry point and a non-recommendation entry point.
     */
    private fun hasShareableEntryPoint() =
        pagerAdapter != null && searchEntryPoint != null &&
            screenEntryPoint !is SCListingScreenEntryPoint.SingleListing.Recommendation

    /**
     * No entry point means back does not finish the task.
     */
    private fun shouldFinishOnBack() = screenEntryPoint?.finishesTaskOnBack ?: false

    private val screenEntryPoint: SCListingScreenEntryPoint?
        get() = entryPointDelegate.value

    private val extrasModel: ListingActivityExtrasModel
        get() = extrasModelDelegate.value

    val pager: ViewPager2
        get() = pagerDelegate.value

    override fun getInjectionModules(): List<Module> =
        listOf(
            SCListingScreenFeatureActivityModule()
        )

    /**
     * A one-shot callback that unregisters at the first fragment resume, so the first page gets
     * PageShownEvent even though the pager callback was registered after the initial jump.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(
            fm: FragmentManager,
            f: Fragment
        ) {
            super.onFragmentResumed(fm, f)
            supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
            onCurrentPageShown()
        }
    }
}
