/*
 * Drives a summary screen in a first-visit flow. It inflates a data-bound layout, reads the
 * current search criteria from a parent SearchFilterView, and shows a listing count supplied by a
 * per-fragment view model. Count results arrive as screen state and effects, which fade out the
 * progress bar and pass the count to an activity-scoped shared view model. Navigation events from
 * that shared model either open home or show an error. The next button and onCancel both go
 * through navigateToNextScreen, and subclasses override flowType and transitionHolder to set their
 * place in the flow.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import app.data.repository.ConfigRepository
import app.di3.ScopeManager.getFromBaseScope
import app.switches.inflateBinding
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.domain.service.SCFeatureResolver
import com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory
import com.stepstone.base.util.animation.SCAnimationUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSummaryViewModel
import firstvisit.databinding.FirstVisitSummaryBinding
import transition.invisible
import transition.setClickAction
import transition.visible
import ui.firstvisit.FirstVisitLayouts
import search.SearchFilterCancelListener
import search.SearchFilterView
import app.strings.StringIds
import toothpick.ktp.delegate.inject

abstract class FirstVisitSummaryBaseFragment : SCFragment(), SearchFilterCancelListener {

    private val navigator: FirstVisitNavigator by inject()
    private val notificationUtil: SCNotificationUtil by inject()
    private val animationUtils: SCAnimationUtil by inject()

    protected val featureResolver: SCFeatureResolver by inject()
    protected val configRepository: ConfigRepository by inject()
    protected val searchRadiusComponentFactory: SCSearchRadiusComponentFactory by inject()
    /**
     * Assigned in onViewCreated. searchModel reads through it, so any read of searchModel before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var firstVisitListener: SearchFilterView

    protected val viewModel: FirstVisitSummaryViewModel by lazy {
        ViewModelProvider(this, getFromBaseScope(ViewModelFactory::class.java)).get(FirstVisitSummaryViewModel::class.java)
    }

    // Scoped to the hosting activity
    private val sharedViewModel: FirstVisitSharedViewModel by lazy {
        ViewModelProvider(scActivity, getFromBaseScope(ViewModelFactory::class.java)).get(FirstVisitSharedViewModel::class.java)
    }

    /**
     * Null by default, so navigateNext navigates without extras unless a subclass supplies them.
     */
    open val transitionHolder: FragmentNavigator.Extras? = null
    open val flowType: FirstVisitStep
        get() = FirstVisitStep.WhatSummaryStep

    protected val searchModel: SearchCriteriaModel
        get() = firstVisitListener.getCurrentModel()

    /**
     * Non-null only between onCreateView and onDestroyView. getBinding throws outside that window.
     */
    private var binding: FirstVisitSummaryBinding? = null

    private val isOnboardingStep: Boolean
        get() = flowType.isLast

    /**
     * True only when the criteria hold either non-empty where text or non-empty location criteria,
     * and flowType.isJobAlertNext also holds.
     */
    private val hasLocationAndPermission: Boolean
        get() = (searchModel.where.isNotEmpty() || searchModel.getLocationCriteria().isNotEmpty()) && flowType.isJobAlertNext

    private fun observeViewModels() {
        sharedViewModel.navigationEvents.observe(viewLifecycleOwner, { action ->
            when (action) {
                is FirstVisitSharedViewModel.NavigationEvent.GoToSearchResult -> navigator.openHome()
                FirstVisitSharedViewModel.NavigationEvent.ShowError -> showMessage(SCMessage(StringIds.generic_error))
            }
        })

        // updateScreenState in onResume re-emits this state. It shows the counter when content is
        // shown and hides it otherwise.
        viewModel.screenState.observe(viewLifecycleOwner, { state ->
            if (state.showContent) {
                updateListingCounter()
            } else {
                hideListingCounter()
            }
        })

        viewModel.effects.observe(viewLifecycleOwner, { action ->
            when (action) {
                FirstVisitSummaryViewModel.Effect.CountLoaded -> updateViewState()
                FirstVisitSummaryViewModel.Effect.LoadFailed -> showErrorAndUpdate()
            }
        })
    }

    private fun updateViewState() {
        updateListingCounter()
        getBinding().run {
            animationUtils.fadeOut(progressBar)
            animationUtils.fadeIn(listingCounter)
        }
    }

    /**
     * When listingCount is null, the counter is hidden and the shared view model is not touched.
     * Otherwise the same count goes to setSearchId and to the counter.
     */
    private fun updateListingCounter() {
        getBinding().run {
            viewModel.listingCount?.let {
                sharedViewModel.setSearchId(it)
                listingCounter.setCount(it)
                listingCounter.visible()
            } ?: listingCounter.invisible()
        }
    }

    /**
     * On a failed load, the counter is still refreshed and the progress bar faded out, so the
     * spinner does not stay on screen after the error.
     */
    private fun showErrorAndUpdate() {
        showMessage(SCMessage(StringIds.generic_error))
        updateViewState()
    }

    private fun hideListingCounter() {
        getBinding().listingCounter.invisible()
    }

    /**
     * Refreshes the counter before the notification, so an error still leaves any known count
     * visible.
     */
    private fun showMessage(message: SCMessage) {
        updateListingCounter()
        notificationUtil.show(message)
    }

    private fun bindLayout(inflater: LayoutInflater, container: ViewGroup?): FirstVisitSummaryBinding =
        inflateBinding<FirstVisitSummaryBinding>(inflater, container, FirstVisitLayouts.fragment_summary).apply {
            // Ties LiveData bindings in the layout to the view lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@FirstVisitSummaryBaseFragment.viewModel)
        }

    private fun setupNextButton() {
        getBinding().run {
            if (isOnboardingStep)
                nextButton.text = getString(StringIds.onboarding_where_show_me_jobs_button)
            nextButton.setClickAction(::navigateToNextScreen)
        }
    }

    /**
     * Checks run in this order. The last step always submits the search. If there is a location
     * and the job alert step is next, the flow advances when automatic job alerts are enabled and
     * submits otherwise. Every other case advances. Example: a step that is not last, where text
     * set, isJobAlertNext true and automatic alerts off leads to submitSearch, and the screen then
     * waits for GoToSearchResult to open home.
     */
    protected fun navigateToNextScreen() {
        when {
            isOnboardingStep -> sharedViewModel.submitSearch(searchModel)
            hasLocationAndPermission -> {
                if (sharedViewModel.isAutomaticJobAlertEnabled())
                    navigateNext()
                else
                    sharedViewModel.submitSearch(searchModel)
            }
            else -> navigateNext()
        }
    }

    private fun navigateNext() {
        // Disabled before navigating so repeated taps cannot navigate twice. Nothing here enables
        // it again.
        getBinding().nextButton.setEnabled(false)
        navigator.navigateTo(flowType, extras = transitionHolder)
    }

    override fun getLayoutResId(): Int = FirstVisitLayouts.fragment_summary
    fun getBinding(): FirstVisitSummaryBinding = requireNotNull(binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bindLayout(inflater, container)
        return getBinding().root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views after its view is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-emits screen state, which re-runs the counter observer.
        viewModel.updateScreenState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent must be a SearchFilterView. It has to be assigned before the line below reads
        // searchModel.
        firstVisitListener = fragmentUtil.requireParent(this, SearchFilterView::class.java)
        setupNextButton()
        observeViewModels()
        viewModel.onSearchCriteriaChangedIfMissing(searchModel)
    }

    /**
     * Cancel from the search filter notifies the view model, clears the typed text, then takes the
     * same route as the next button.
     */
    override fun onCancel() {
        viewModel.onNextClicked()
        getBinding().summaryFieldLayout.editText?.text?.clear()
        navigateToNextScreen()
    }
}
