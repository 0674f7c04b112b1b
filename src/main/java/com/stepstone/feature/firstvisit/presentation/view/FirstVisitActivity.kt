/*
 * Runs the first-visit onboarding flow: a navigation graph of step fragments, plus an in-memory
 * search draft that child screens write through showResults and read back through getCurrentModel.
 * The flow starts at FirstVisitStep.firstStep. From onStart to onStop, a destination listener
 * shows or hides the skip menu button for each step, and fragment lifecycle callbacks track the
 * resumed child. Skip, up and back first clear the draft values for the current step. The skip
 * button exists only after onCreateOptionsMenu, so every show or hide before that does nothing.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.listing2.AutoSuggestModel
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.firstvisit.presentation.handler.OnBackPressHandler
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitActivityViewModel
import firstvisit.databinding.FirstVisitBinding
import app.di3.ScopeManager.getFromBaseScope
import transition.invisible
import transition.visible
import ui.firstvisit.FirstVisitMenu
import ui.firstvisit.FirstVisitNavigation
import ui.firstvisit.FirstVisitViewIds
import javax.inject.Inject
import app.resources.DrawableResources
import search.SearchFilterCancelListener
import search.SearchFilterView

class FirstVisitActivity :
    SCActivity(),
    SearchFilterView {

    private lateinit var binding: FirstVisitBinding

    @Inject
    lateinit var onBackPressHandler: OnBackPressHandler

    /**
     * Written by setPage only; nothing in this class reads it.
     */
    private var currentPosition: Int? = null

    private val viewModel by lazy {
        ViewModelProvider(this, getFromBaseScope(ViewModelFactory::class.java)).get(FirstVisitActivityViewModel::class.java)
    }

    private val entranceSource: String? by lazy {
        intent?.extras?.get("appEntranceSource") as? String
    }

    /**
     * Draft search state, filled by showResults and turned into a SearchCriteriaModel by
     * buildCriteriaSearchModel. Empty strings and a distance of -1 are the values restored by the
     * clear helpers.
     */
    private val criteriaItems: MutableCollection<SearchFilter> = mutableListOf()
    private var keywords = ""
    private var location = ""
    private var sortOrder = ""
    private var distance = -1
    private var skipButton: AppCompatButton? = null

    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(FirstVisitViewIds.firstVisitNavHostFragment) as NavHostFragment
    }

    private val navController by lazy {
        with(navHostFragment) { navController }
    }

    private var childScreen: SearchFilterCancelListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FirstVisitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setupNavGraph()
        // Skips the welcome only on first creation, not after recreation, and only for this
        // entrance source.
        if (savedInstanceState == null && entranceSource == "mobile_notifications_inactive-24h-onboarding")
            viewModel.skipWelcome()
    }

    // Nothing to start on this screen.
    override fun startHardLoginWallIfNeeded() {}

    private val navListener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
        this.onDestinationChanged(controller, destination, arguments)
    }

    override fun onStart() {
        // Paired with the removals in onStop, so listener and callbacks are attached only while
        // the activity is started.
        navController.addOnDestinationChangedListener(navListener)
        registerFragmentListener()
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        navController.removeOnDestinationChangedListener(navListener)
        supportFragmentManager.findFragmentById(FirstVisitViewIds.firstVisitNavHostFragment)
            ?.childFragmentManager?.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    }

    /**
     * Each resumed child fragment replaces childScreen. A fragment that is not a
     * SearchFilterCancelListener sets it to null, so skip never calls a screen that is no longer
     * resumed.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)
            (f as? SearchFilterCancelListener)?.let {
                childScreen = it
            } ?: run {
                childScreen = null
            }
        }
    }

    // Keeps track of the resumed child screen so the skip button can notify it.
    private fun registerFragmentListener() {
        supportFragmentManager.findFragmentById(FirstVisitViewIds.firstVisitNavHostFragment)
            ?.let { mainFragmentNavHostFragment ->
                supportFragmentManager.executePendingTransactions()
                // Registered recursively, so fragments nested inside the step fragments also
                // report their resume.
                mainFragmentNavHostFragment.childFragmentManager.registerFragmentLifecycleCallbacks(
                    fragmentCallbacks, true
                )
            }
    }

    private fun clearSelectedItems() {
        criteriaItems.clear()
    }

    private fun clearKeywords() {
        keywords = ""
        location = ""
    }

    private fun clearSorting() {
        sortOrder = ""
        distance = -1
    }

    private fun buildCriteriaSearchModel(): SearchCriteriaModel {
        return SearchCriteriaModel(AutoSuggestModel(keywords, location), sortOrder, distance, criteria = criteriaItems)
    }

    private fun setupToolbar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setNavigationIcon(DrawableResources.ic_back)
            show()
        }
    }

    private fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) =
        updateSkipButtonVisibility(destination.id)

    /**
     * Example: reaching jobAlertFragment shows skip only if automatic job alerts are enabled. Ids
     * not listed here leave the visibility as it was.
     */
    private fun updateSkipButtonVisibility(destinationId: Int) = when (destinationId) {
        FirstVisitViewIds.introductionFragment -> hideSkipButton()
        FirstVisitViewIds.obligatoryWhatFragment -> hideSkipButton()
        FirstVisitViewIds.skillsFragment -> hideSkipButton()
        FirstVisitViewIds.whatFragment -> showSkipButton()
        FirstVisitViewIds.whatSummaryFragment -> showSkipButton()
        FirstVisitViewIds.whereFragment -> showSkipButton()
        FirstVisitViewIds.whereSummaryFragment -> showSkipButton()
        FirstVisitViewIds.jobAlertFragment -> if (viewModel.isAutomaticJobAlertEnabled()) showSkipButton() else hideSkipButton()
        else -> Unit
    }

    private fun setupNavGraph() = navController.run {
        navInflater.inflate(FirstVisitNavigation.navigation_firstvisit).run {
            // The start destination is taken from FirstVisitStep at runtime, replacing the graph's
            // own start. firstStep must be non-null here, or the !! throws.
            setStartDestination(FirstVisitStep.firstStep!!.stepId)
            graph = this
        }
    }

    private fun setupSkipButton() {
        skipButton?.setOnClickListener(::onSkipClicked)
    }

    /**
     * Clears the current step's draft values before the resumed child gets onCancel, so the child
     * sees the cleared state.
     */
    private fun onSkipClicked(view: View) {
        resetFiltersForDestination()
        childScreen?.onCancel()
    }

    // Drops the values entered on the current step.
    fun resetFiltersForDestination() {
        // Example: on whereSummaryFragment, sortOrder becomes "", distance -1 and criteriaItems
        // empty. On either "what" step only keywords and location are cleared. Other destinations
        // keep everything.
        when (navController.currentDestination?.id) {
            FirstVisitViewIds.whereFragment -> clearSorting()
            FirstVisitViewIds.whereSummaryFragment -> {
                clearSorting()
                clearSelectedItems()
            }
            FirstVisitViewIds.whatFragment, FirstVisitViewIds.whatSummaryFragment -> clearKeywords()
        }
    }

    private fun showSkipButton() {
        skipButton?.visible()
    }

    private fun hideSkipButton() {
        skipButton?.invisible()
    }

    /**
     * The destination listener can fire before the menu exists, while skipButton is still null.
     * This repeats the hide for the introduction once the button is found.
     */
    private fun hideSkipIfIntroduction() {
        when (navController.currentDestination?.id) {
            FirstVisitViewIds.introductionFragment -> hideSkipButton()
        }
    }

    /**
     * The draft fields are filled from what.description, what.type (empty when null), where and
     * radius. Criteria are replaced, not appended.
     */
    override fun showResults(criteriaSearchModel: SearchCriteriaModel) {
        criteriaSearchModel.what.description.also { keywords = it }
        criteriaSearchModel.what.type.orEmpty().also { location = it }
        criteriaSearchModel.where.also { sortOrder = it }
        criteriaSearchModel.radius.also { distance = it }
        clearSelectedItems()
        criteriaItems.addAll(criteriaSearchModel.criteria)
    }

    override fun onNavigationClicked() {
        resetFiltersForDestination()
        super.onNavigationClicked()
    }

    override fun setPage(position: Int) {
        currentPosition = position
    }

    override fun getCurrentModel(): SearchCriteriaModel {
        return buildCriteriaSearchModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first fragment of the nav host's child manager receives the result.
        val firstFragment = navHostFragment.childFragmentManager.fragments.firstOrNull()
        firstFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        resetFiltersForDestination()
        navController.currentDestination?.let { destination ->
            if (navController.graph.startDestinationId == destination.id) {
                onBackPressHandler.handleBackPress()
            } else super.onBackPressed()
        } ?: super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(FirstVisitMenu.first_visit_menu, menu)
        // The button sits inside the menu item's action view, so it is found there rather than in
        // the activity layout.
        skipButton = menu?.findItem(FirstVisitViewIds.menu_skip_action)?.actionView
            ?.findViewById(FirstVisitViewIds.skipButton)
        setupSkipButton()
        hideSkipIfIntroduction()
        return true
    }
}
