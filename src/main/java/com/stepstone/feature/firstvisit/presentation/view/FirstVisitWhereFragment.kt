/*
 * Runs the onboarding screen where the user picks a job location through an embedded auto-complete
 * child fragment. A picked suggestion or typed text goes to FirstVisitWhereViewModel. Its effects
 * either push the new location into the parent SearchFilterView and move on, or hand the current
 * criteria to FirstVisitSharedViewModel for the summary step. The shared view model's events then
 * open home, show an error, move forward or go back. The parent lookup and the auto-complete
 * fragment are set up in onFragmentActivityCreated and must exist before the next button or any
 * effect uses them.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import autocomplete.ActivityResultListener
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhereViewModel
import firstvisit.databinding.FragmentWhereBinding
import app.di3.ScopeManager
import transition.setClickAction
import ui.firstvisit.FirstVisitLayouts
import ui.firstvisit.FirstVisitViewIds
import search.SearchFilterCancelListener
import search.SearchFilterView
import app.strings.StringIds
import app.listing2.AutoSuggestModel
import toothpick.ktp.delegate.EagerDelegateProvider

class FirstVisitWhereFragment : SCFragment(), ActivityResultListener, SearchFilterCancelListener {

    /**
     * Both view models are obtained from this fragment's own ViewModelStore with the factory from
     * the base scope, so they live only as long as this fragment.
     */
    private val viewModel: FirstVisitWhereViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))
            .get(FirstVisitWhereViewModel::class.java)
    }
    private val sharedViewModel: FirstVisitSharedViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))
            .get(FirstVisitSharedViewModel::class.java)
    }

    private lateinit var autoCompleteFragment: SCAutoCompleteFragment
    private lateinit var firstVisitListener: SearchFilterView

    private val navigator: FirstVisitNavigator by EagerDelegateProvider(FirstVisitNavigator::class.java)
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val autoCompleteFragmentFactory: AutoCompleteFragmentFactory by EagerDelegateProvider(
            AutoCompleteFragmentFactory::class.java
    )
    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws.
     */
    private var _binding: FragmentWhereBinding? = null
    private val binding: FragmentWhereBinding
        get() = requireNotNull(_binding)

    override fun getLayoutResId(): Int = FirstVisitLayouts.fragment_where

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWhereBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindNextButton()
        observeViewModels()
    }

    override fun onOrientationUnchanged() {
        viewModel.trackPageLeft()
    }

    /**
     * Reads the parent's live criteria, so it needs firstVisitListener to be set first.
     */
    private val currentModel: SearchCriteriaModel
        get() = firstVisitListener.getCurrentModel()

    private fun showMessage(message: SCMessage) = notificationUtil.show(message)

    /**
     * Cancelling the search filter resets this screen's state in the view model.
     */
    override fun onCancel() {
        viewModel.reset()
    }

    private fun goToNext() {
        navigator.navigateTo(FirstVisitStep.WhereStep)
    }

    private fun submitSuggestion(model: AutoSuggestModel) {
        // Only the where field is replaced and all other criteria are kept. For example, a typed
        // keyword stays while where becomes the suggestion's description.
        firstVisitListener.showResults(currentModel.copy(where = model.description))
        goToNext()
    }

    private fun bindNextButton() {
        // Typed text is wrapped as a suggestion that has only a description, so free text takes
        // the same path as a reapplied suggestion. The auto-complete fragment is read only when
        // the button is tapped.
        binding.nextButton.setClickAction {
            val input = autoCompleteFragment.getInputText()
            viewModel.onCriteriaReapplied(AutoSuggestModel(description = input))
        }
    }

    override fun onActivityResult2(requestCode: Int, data: Intent?) {
        // A picked suggestion is applied and the auto-complete fragment closed; otherwise the step is left
        if (data != null && data.hasExtra("autoSuggestItem")) {
            val autoSuggestModel = data.getSerializableExtra("autoSuggestItem") as AutoSuggestModel
            viewModel.onCriteriaChanged(autoSuggestModel)
            fragmentUtil.removeFragment(autoCompleteFragment.parentFragmentManager, autoCompleteFragment)
            return
        }
        goToNext()
    }

    private fun createAutoCompleteFragment(): SCAutoCompleteFragment {
        // Pre-fills the field from the view model's last suggestion, or from an empty model, with
        // the navigation button hidden and state tracking off.
        val searchOnSelect = autoCompleteFragmentFactory.createAutoCompleteFragment(
                componentType = SCAutoCompleteType.Where,
                autoSuggestModel = viewModel.autoSuggest.value ?: AutoSuggestModel(),
                queryHint = getString(StringIds.sc_lbl_form_job_search_where_hint),
                navigationButtonVisible = false,
                shouldSendTrackState = false
        )

        showChildFragment(searchOnSelect, FirstVisitViewIds.autoCompleteContainer)

        return searchOnSelect as SCAutoCompleteFragment
    }

    private fun findAutoCompleteFragment(): SCAutoCompleteFragment? =
            childFragmentManager.findFragmentById(FirstVisitViewIds.autoCompleteContainer) as? SCAutoCompleteFragment

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)

        // The parent must implement SearchFilterView, because currentModel and showing results
        // both go through it.
        firstVisitListener = fragmentUtil.requireParent(this, SearchFilterView::class.java)
        // Reusing a child that is already in the container, such as one restored after recreation,
        // avoids stacking a second auto-complete fragment.
        autoCompleteFragment = findAutoCompleteFragment() ?: createAutoCompleteFragment()
    }

    private fun observeViewModels() {
        // Observed with the view lifecycle owner, so the callbacks stop once the view is destroyed
        // and the binding is cleared.
        sharedViewModel.navigationEvents.observe(viewLifecycleOwner) { screenAction ->
            when (screenAction) {
                FirstVisitSharedViewModel.NavigationEvent.ShowError -> showMessage(SCMessage(StringIds.generic_error))
                is FirstVisitSharedViewModel.NavigationEvent.GoToSearchResult -> navigator.openHome()
            }
        }
        // Each summary event moves forward when automatic job alerts are on; otherwise it goes
        // back from the where step.
        sharedViewModel.summaryEvents.observe(viewLifecycleOwner) {
            when {
                sharedViewModel.isAutomaticJobAlertEnabled() -> goToNext()
                else -> navigator.navigateBack(FirstVisitStep.WhereStep)
            }
        }
        viewModel.effects.observe(viewLifecycleOwner) { screenAction ->
            when (screenAction) {
                is FirstVisitWhereViewModel.Effect.OnCriteriaChanged -> submitSuggestion(screenAction.autoSuggestModel)
                // Cleared hands the parent's current criteria to the shared view model, tagged
                // with the where-summary step.
                FirstVisitWhereViewModel.Effect.Cleared -> sharedViewModel.onNextClicked(currentModel, FirstVisitStep.WhereSummaryStep)
            }
        }
    }
}
