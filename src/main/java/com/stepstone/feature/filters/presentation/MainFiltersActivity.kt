/*
 * Shows filter sections in an end-side drawer and returns the chosen filters to the caller.
 * onCreate reads the intent extras, builds the presenter and binds to the filters service through
 * the connector; once bound, onBound hands the saved state and the service's filters to the
 * presenter. The presenter then drives this view through showJobAds, showItemCount, showLoading
 * and the other view callbacks. Adapter selection changes go back to the presenter, which
 * republishes the result count. Closing the drawer by any route finishes the activity, because the
 * drawer listener calls finish().
 */
package com.stepstone.feature.filters.presentation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatButton
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.recycler.animation.FadeSlideItemAnimator
import binder.BinderCallback
import com.google.android.material.snackbar.Snackbar
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.stepstone.base.api.SearchQuery
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.view.recyclerview.SCRecyclerView
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.analytics.command.pageview.SCFiltersMenuPageView
import com.stepstone.base.util.convertToLocaleDecimalFormat
import com.stepstone.base.util.message.SCMessage
import com.stepstone.feature.filters.presentation.adapter.SCMainFiltersAdapter
import com.stepstone.feature.filters.presentation.presenter.SCMainFiltersPresenter
import com.stepstone.feature.filters.service.SCFiltersService
import com.stepstone.feature.filters.service.filters.factory.SCFiltersServiceConnectorFactory
import transition.findActivityViewLazy
import filters.R
import java.util.Locale
import javax.inject.Inject
import listing.view2.JobListView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import app.filters2.FiltersServiceBinder
import transition.TranslationTransition
import common.R as CommonR
import strings.R as StringsR

open class MainFiltersActivity : SCActivity(),
    JobListView, SCMainFiltersAdapter.OnSelectionChangedListener,
    BinderCallback<SCFiltersService.LocalBinder> {

    /**
     * Passed to the presenter and used as the page-view source when tracking.
     */
    private var excludedLocation: String? = null
    /**
     * Section key from the intent; populateSections expands and scrolls to it after each rebuild.
     */
    private var expandedFilterSection: String? = null
    /**
     * Selections passed in by the caller, handed to the presenter to restore on creation.
     */
    private var selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>? = null
    /**
     * Null unless the intent carried a non-null countCriteria extra; passed on every
     * publishFilterChange call.
     */
    private var countCriteria: SearchCriteriaModel? = null
    private var presenter: SCMainFiltersPresenter? = null
    private lateinit var filtersAdapter: SCMainFiltersAdapter
    private var expandableItemManager: RecyclerViewExpandableItemManager? = null
    private var serviceConnector: FiltersServiceBinder? = null

    @Inject
    lateinit var filtersMenuPageView: SCFiltersMenuPageView
    @Inject
    lateinit var filtersServiceConnectorFactory: SCFiltersServiceConnectorFactory
    private var snackbar: Snackbar? = null

    /**
     * Enables the clear menu item; set by showLoading and hideLoading, then applied in
     * onPrepareOptionsMenu.
     */
    private var filtersEnabled = false
    /**
     * Kept from onCreate so populateSections and onBound can restore from it later; null on a
     * fresh launch.
     */
    private var savedState: Bundle? = null

    @Inject
    lateinit var searchCriteriaMapper: SCSearchCriteriaMapper

    val drawerLayout by findActivityViewLazy<DrawerLayout>(R.id.activity_main_filters_drawer_layout)

    private val progressBar by findActivityViewLazy<MaterialProgressBar>(R.id.filters_progress_bar)

    private val recyclerView by findActivityViewLazy<SCRecyclerView>(R.id.activity_main_filters_recycler_view)

    private val subHeaderView by findActivityViewLazy<TextView>(R.id.activity_main_filters_sub_header)

    private val applyButtonContainer by findActivityViewLazy<ViewGroup>(R.id.activity_main_filters_apply_button_container)

    private val applyButtonResultsCount by findActivityViewLazy<TextSwitcher>(R.id.activity_main_filters_apply_button_results_count)

    /**
     * -1 means no position to restore. Set from the saved bundle or by scrollToSection.
     */
    private var scrollPosition = -1

    /**
     * Assumes the switcher's current child is a TextView; an empty result tells showItemCount to
     * skip the switch animation.
     */
    private val currentResultsText: CharSequence
        get() = (applyButtonResultsCount.currentView as TextView).text

    private fun setupDrawerKeyListener() {
        // Back is consumed only when the end drawer is open; closing it then finishes the activity
        // through the drawer listener.
        drawerLayout.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(Gravity.END)) {
                closeDrawerIfOpen()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    private fun setupDrawerListener() {
        val drawerToggle = object : ActionBarDrawerToggle(
            this,
            drawerLayout,
            0,
            0
        ) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END)
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                // Every close of the drawer ends the activity, so closeDrawerIfOpen doubles as the
                // exit path.
                finish()
            }
        }
        drawerLayout.addDrawerListener(drawerToggle)
    }


    private fun scheduleDrawerToggle(isNew: Boolean) {
        val handler = Handler(Looper.getMainLooper())
        // On a fresh launch the drawer is locked open after 300 ms, which also opens it animated;
        // onDrawerOpened then unlocks it. On restore it is unlocked and opened at once, without
        // animation, on the next main-loop pass.
        if (isNew) {
            handler.postDelayed(
                { drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, Gravity.END) },
                300
            )
        } else {
            handler.post {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END)
                drawerLayout.openDrawer(Gravity.END, false)
            }
        }
    }

    private fun setupView(savedInstanceState: Bundle?) {
        val isNew = savedInstanceState == null
        setupDrawerListener()
        scheduleDrawerToggle(isNew)
        setupDrawerKeyListener()
    }

    private fun populateSections(
        filterSections: List<FilterSection>,
        selectedFiltersForSections: HashMap<FilterSection, ArrayList<FilterItem>>
    ) {
        // Any previous manager is released before a new one replaces it, so repeated showJobAds
        // calls don't leave an old one attached.
        releaseExpandableManager()
        // Expanded groups come from the saved bundle only; on a fresh launch savedState is null
        // and all groups start collapsed.
        val expandedItems = savedState?.getParcelable<Parcelable>("recyclerViewExpandedItemsState")
        expandableItemManager = RecyclerViewExpandableItemManager(expandedItems).apply {
            setDefaultGroupsExpandedState(false)
        }
        filtersAdapter = SCMainFiltersAdapter(filterSections, selectedFiltersForSections, this)
        // Passes the initial selections to the presenter without performAction, so the result
        // count is published for them.
        onSelectionChanged(selectedFiltersForSections, false)

        val adapter = expandableItemManager?.createWrappedAdapter(filtersAdapter)
        val itemAnimator = FadeSlideItemAnimator().apply { supportsChangeAnimations = false }
        val layoutManager = LinearLayoutManager(this)

        recyclerView.adapter = adapter
        recyclerView.itemAnimator = itemAnimator
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = layoutManager
        expandableItemManager?.attachRecyclerView(recyclerView)

        // A saved position of 0 scrolls to the top; -1, also what findFirstVisibleItemPosition
        // returns with no visible items, skips scrolling.
        if (scrollPosition != -1) {
            layoutManager.scrollToPosition(scrollPosition)
        }
        // Runs after the restored scroll, so a section requested by the intent takes precedence.
        expandedFilterSection?.let { scrollToSection(it) }
    }

    private fun readIntentExtras() {
        intent.run {
            excludedLocation = getStringExtra("excludedLocation")
            expandedFilterSection = getStringExtra("expandedFilterSection")
            // Unchecked cast; a missing extra yields null.
            selectedFilters =
                getSerializableExtra("filtersSelected") as HashMap<FilterSection, ArrayList<FilterItem>>?
            if (hasExtra("countCriteria")) {
                val searchQuery =
                    getSerializableExtra("countCriteria") as SearchQuery?
                countCriteria = searchQuery?.let { searchCriteriaMapper.apiToSearchModel(it) }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_filters)

        // Must run before the presenter is built, because the presenter takes excludedLocation.
        readIntentExtras()

        presenter = SCMainFiltersPresenter(this, excludedLocation)
        setupView(savedInstanceState)

        // Stored before binding so onBound can read it.
        savedState = savedInstanceState
        if (savedInstanceState != null) {
            // getInt returns 0 when the key is absent, so a restored instance without a saved
            // position scrolls to the top.
            scrollPosition = savedInstanceState.getInt("scrollPosition")
        }

        presenter?.restoreSelectedFilters(selectedFilters, savedInstanceState)

        // If the factory returns null, nothing is bound and onBound is never reached from here.
        serviceConnector = filtersServiceConnectorFactory.createConnector(this)?.apply {
            bind(this@MainFiltersActivity)
        }

        applyButtonContainer.setOnClickListener {
            // Only non-empty selections are returned to the caller.
            finishWithFilters(filtersAdapter.getNonEmptySelections())
        }
    }

    override fun onBound(binder: SCFiltersService.LocalBinder?) {
        presenter?.restoreFilters(savedState, serviceConnector?.filters)
    }

    override fun isOrientationEnabled(): Boolean {
        return false
    }

    override fun onOrientationChanged() {
        trackerManager.track(
            filtersMenuPageView.apply {
                setSource(excludedLocation)
            }
        )
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The clear action stays disabled while the presenter is loading.
        menu.findItem(CommonR.id.sc_menu_clear).isEnabled = filtersEnabled
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds the service, detaches the presenter and releases the expandable manager, in that
        // order.
        serviceConnector?.unbind()
        presenter?.detachView()
        releaseExpandableManager()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val layoutManager = (recyclerView.layoutManager as LinearLayoutManager?)
        // If there is no layout manager, nothing is saved and onCreate restores 0.
        val scrollPosition = layoutManager?.findFirstVisibleItemPosition()
        if (scrollPosition != null) {
            outState.putInt("scrollPosition", scrollPosition)
        }
        val parcelable = expandableItemManager?.savedState
        outState.putParcelable("recyclerViewExpandedItemsState", parcelable)

        // The presenter adds its own state to the same bundle that onCreate later passes to it.
        presenter?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun releaseExpandableManager() {
        expandableItemManager?.let {
            it.release()
            expandableItemManager = null
        }
    }

    override fun showContent() {
        // The transition is started before hiding the view so it can animate the change. The text
        // is cleared only when the fade ends, so the next showItemCount sees it empty and sets it
        // without a switch animation.
        createResultsTransition(false)
            .addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    applyButtonResultsCount.setCurrentText("")
                }
            })
        applyButtonResultsCount.visibility = View.GONE
    }

    override fun showLoading() {
        filtersEnabled = false
        applyButtonContainer.isEnabled = false
        supportInvalidateOptionsMenu()
    }

    override fun hideLoading() {
        filtersEnabled = true
        applyButtonContainer.isEnabled = true
        supportInvalidateOptionsMenu()
    }

    override fun showEmptyState() {
        // Here the progress bar is shown, and any error snackbar from refresh is removed.
        progressBar.visibility = View.VISIBLE
        dismissSnackbar()
    }

    override fun notifyFiltersChanged() {
        filtersAdapter.notifyDataSetChanged()
    }

    override fun showJobAds(
        filterSections: List<FilterSection>,
        selectedFiltersForSections: HashMap<FilterSection, ArrayList<FilterItem>>
    ) {
        progressBar.visibility = View.GONE
        populateSections(filterSections, selectedFiltersForSections)
        dismissSnackbar()
    }

    override fun refresh() {
        progressBar.visibility = View.GONE
        // The error snackbar is indefinite and is kept so that showJobAds or showEmptyState can
        // dismiss it.
        snackbar = notificationUtil.showSnackbar(
            SCMessage(StringsR.string.search_form_filters_error_message, Snackbar.LENGTH_INDEFINITE),
            null,
            R.id.activity_main_filters_drawer,
            CommonR.color.sc_snackbar_background_color
        )
    }

    override fun displayMessage(message: SCMessage) {
        // Messages are not shown on this screen.
    }

    private fun dismissSnackbar() {
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
    }

    open fun finishWithFilters(filtersSelection: HashMap<FilterSection, ArrayList<FilterItem>>) {
        // A result is set only when the drawer counts as open. The close animation finishes the
        // activity after setResult, so the caller receives code 1012 with the selections.
        if (closeDrawerIfOpen()) {
            val intent = Intent()
            intent.putExtra("filtersSelected", filtersSelection)
            setResult(1012, intent)
        }
    }

    override fun onSelectionChanged(
        selectedFiltersForSections: HashMap<FilterSection, ArrayList<FilterItem>>,
        performAction: Boolean
    ) {
        presenter?.setSelectedFilters(selectedFiltersForSections, performAction)
        presenter?.publishFilterChange(countCriteria)
    }

    override fun showMessage(subHeaderText: CharSequence) {
        subHeaderView.text = subHeaderText
    }

    override fun showItemCount(itemCount: Int) {
        // beginDelayedTransition captures the layout before the visibility change below, so the
        // change animates; translationY is reset to 0 before the view is shown.
        createResultsTransition(true)
        applyButtonResultsCount.translationY = 0f
        applyButtonResultsCount.visibility = View.VISIBLE
        val newText = resources.getQuantityString(
            StringsR.plurals.search_form_filters_results_count_label,
            itemCount, convertToLocaleDecimalFormat(Locale.getDefault(), itemCount)
        )
        // The first count is set directly; later counts go through setText, which animates the
        // switch between the two children.
        if (TextUtils.isEmpty(currentResultsText)) {
            applyButtonResultsCount.setCurrentText(newText)
        } else {
            applyButtonResultsCount.setText(newText)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, CommonR.anim.sc_fade_out)
    }

    /**
     * Super is not called: back only closes the drawer, and the activity then finishes through the
     * drawer listener.
     */
    override fun onBackPressed() {
        closeDrawerIfOpen()
    }

    private fun closeDrawerIfOpen(): Boolean {
        if (isDrawerOpen()) {
            drawerLayout.closeDrawer(Gravity.END)
            return true
        }
        return false
    }

    private fun isDrawerOpen(): Boolean {
        // Counts as open for any lock mode other than LOCKED_OPEN. That mode lasts only from the
        // scheduled lock until onDrawerOpened unlocks it, so back and apply do nothing in that
        // window.
        return drawerLayout.getDrawerLockMode(Gravity.END) != DrawerLayout.LOCK_MODE_LOCKED_OPEN
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(
            CommonR.menu.sc_activity_main_filters,
            menu
        )

        // The clear item uses a custom action view, so its click is wired to the inner button; it
        // may be missing.
        val actionViewLayout = menu.findItem(CommonR.id.sc_menu_clear)
            .actionView as LinearLayout?
        actionViewLayout?.findViewById<AppCompatButton>(CommonR.id.clearButton)
            ?.setOnClickListener {
                presenter?.clearSelections()
                // After clearing, the count is republished so the button shows the unfiltered
                // total.
                presenter?.publishFilterChange(countCriteria)
            }

        return true
    }

    /**
     * Durations come from the platform short animation time. Showing runs a bounds change, then a
     * fade-in of the count. Hiding fades and moves the count while the container resizes without
     * it, all at once.
     */
    private fun createResultsTransition(doShow: Boolean): Transition {
        val transitionSet = TransitionSet()
        val duration = resources.getInteger(
            android.R.integer.config_shortAnimTime
        )
        if (doShow) {
            val slideTransition = ChangeBounds().setDuration(duration.toLong())
            val fadeTransition =
                Fade(Fade.IN).addTarget(applyButtonResultsCount).setDuration(duration.toLong())
            transitionSet.setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                .addTransition(slideTransition)
                .addTransition(fadeTransition)
        } else {
            val textResultsFade =
                TransitionSet()
                    .setOrdering(TransitionSet.ORDERING_TOGETHER)
                    .addTransition(TranslationTransition(0.5f))
                    .addTransition(Fade(Fade.OUT).setInterpolator(AccelerateInterpolator()))
                    .addTarget(
                        applyButtonResultsCount
                    )
                    .setDuration(duration.toLong())
            val slideTransition = ChangeBounds()
                .excludeTarget(applyButtonResultsCount, true)
                .setDuration(duration.toLong())
            transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER)
                .addTransition(textResultsFade)
                .addTransition(slideTransition)
        }
        TransitionManager.beginDelayedTransition(applyButtonContainer, transitionSet)
        return transitionSet
    }

    private fun scrollToSection(sectionKey: String) {
        // An unknown section key does nothing. A found index is expanded, scrolled to and kept as
        // scrollPosition.
        filtersAdapter.indexOfSection(sectionKey)?.let {
            expandableItemManager?.expandGroup(it)
            scrollPosition = it
            recyclerView.scrollToPosition(it)
        }
    }

    companion object
}
