/*
 * Drives the "what" step of a first-visit flow. It hosts an autocomplete child fragment for the
 * job query and shows a group of selectable skill chips. User input goes to a fragment-scoped view
 * model and an activity-scoped shared view model, and the fragment reacts to the effects and
 * events they emit. A chosen suggestion is pushed into the parent SearchFilterView, which holds
 * the current search criteria. The parent is resolved in onViewCreated, and the binding exists
 * only between onCreateView and onDestroyView.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import autocomplete.ActivityResultListener
import app.di3.ScopeManager
import app.listing2.AutoSuggestModel
import app.listing2.SelectableSkillModel
import app.strings.StringIds
import app.switches.inflateBinding
import com.google.android.material.chip.Chip
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.animation.SCAnimationUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhatViewModel
import search.SearchFilterCancelListener
import search.SearchFilterView
import firstvisit.databinding.FirstVisitWhatBinding
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import toothpick.ktp.delegate.EagerDelegateProvider
import transition.gone
import transition.setClickAction
import transition.visible
import transition.withoutLayoutTransition
import ui.firstvisit.FirstVisitLayouts
import ui.firstvisit.FirstVisitViewIds

class FirstVisitWhatFragment : SCFragment(), ActivityResultListener, SearchFilterCancelListener {

    private val navigator: FirstVisitNavigator by EagerDelegateProvider(FirstVisitNavigator::class.java)

    private val animationUtils: SCAnimationUtil by EagerDelegateProvider(SCAnimationUtil::class.java)
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)

    /**
     * Created lazily on first access, and ViewModelProvider(this) scopes it to this fragment, not
     * to the fragment's view.
     */
    private val whatViewModel: FirstVisitWhatViewModel by lazy { createWhatViewModel() }
    /**
     * Scoped to scActivity, so every fragment of that activity that requests it gets the same
     * instance; this is how the step hands its search on to later steps.
     */
    private val sharedViewModel: FirstVisitSharedViewModel by lazy { createFirstVisitViewModel() }
    /**
     * Assigned in onViewCreated, so reading it, or currentSearch, any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firstVisitListener: SearchFilterView
    /**
     * Read from the parent on every access and never cached here, so it always reflects the
     * parent's latest model.
     */
    private val currentSearch: SearchCriteriaModel
        get() = firstVisitListener.getCurrentModel()

    private val autoCompleteFragmentFactory: AutoCompleteFragmentFactory by EagerDelegateProvider(AutoCompleteFragmentFactory::class.java)
    /**
     * Assigned in onFragmentActivityCreated, and every method that touches the query text or
     * suggestions depends on that having happened first.
     */
    private lateinit var autoCompleteFragment: SCAutoCompleteFragment
    private fun findAutoCompleteFragment(): SCAutoCompleteFragment? =
        childFragmentManager.findFragmentById(FirstVisitViewIds.autosuggestContainer) as? SCAutoCompleteFragment

    private var binding: FirstVisitWhatBinding? = null
    /**
     * Throws IllegalArgumentException when read outside the view lifecycle, for example after
     * onDestroyView has cleared binding.
     */
    private val requireBinding: FirstVisitWhatBinding get() = requireNotNull(binding)


    /**
     * Removes the child immediately rather than through a queued transaction, then navigates back
     * to the plain what step.
     */
    private fun closeAutoComplete() {
        fragmentUtil.removeFragmentNow(autoCompleteFragment.parentFragmentManager, autoCompleteFragment)
        navigator.navigateTo(FirstVisitStep.WhatStep)
    }

    private fun hideSkillContainer() {
        val skillContainer = requireBinding.skillContainer
        if (skillContainer.visibility == View.VISIBLE) {
            skillContainer.gone()
        }
    }

    private fun bindNextButton() {
        // The typed query and the current criteria description both go to the view model, and it
        // decides which effect follows.
        requireBinding.nextButton.setClickAction {
            whatViewModel.onWhatInputChanged(
                autoCompleteFragment.getQueryText(),
                currentSearch.what.description
            )
        }
    }

    private fun showNextStep() {
        navigator.startAutoComplete(this)
    }

    private fun onSkillChecked(skill: SelectableSkillModel) {
        whatViewModel.toggleSkillSelection(skill)
    }

    private fun observeViewModels() {
        // Only ShowError and GoToSearchResult are handled, and every other navigation event is
        // ignored by this step.
        sharedViewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                FirstVisitSharedViewModel.NavigationEvent.ShowError -> showMessage(SCMessage(StringIds.generic_error))
                is FirstVisitSharedViewModel.NavigationEvent.GoToSearchResult -> navigator.openHome()
                else -> {}
            }
        }
        // Any summary event navigates back to the what step whatever its payload.
        sharedViewModel.summaryEvents.observe(viewLifecycleOwner) { navigator.navigateBack(FirstVisitStep.WhatStep) }

        whatViewModel.skills.observe(this.viewLifecycleOwner, ::renderSkills)
        // Effects map onto the skill container and the flow. NoResults reveals it with a fade,
        // ResultsFound shows it plainly, Started hides it, Idle closes the autocomplete and
        // Finished advances the shared flow.
        whatViewModel.effects.observe(this.viewLifecycleOwner) {
            when (it) {
                is FirstVisitWhatViewModel.Effect.ChangeCriteria -> it.autoSuggestModel.applySuggestion()

                FirstVisitWhatViewModel.Effect.NoResults -> revealSkillContainer()
                FirstVisitWhatViewModel.Effect.ResultsFound -> showSkillContainer()
                FirstVisitWhatViewModel.Effect.Started -> hideSkillContainer()

                FirstVisitWhatViewModel.Effect.Idle -> closeAutoComplete()
                // Hands the parent's current criteria to the shared view model, with
                // WhatSummaryStep as the target step.
                FirstVisitWhatViewModel.Effect.Finished -> sharedViewModel.onNextClicked(
                    currentSearch,
                    FirstVisitStep.WhatSummaryStep
                )
            }
        }
    }

    private fun showMessage(message: SCMessage) {
        notificationUtil.show(message)
    }

    private fun showSkillContainer() {
        val skillContainer = requireBinding.skillContainer
        if (skillContainer.visibility != View.VISIBLE) {
            skillContainer.visible()
        }
    }

    // Rebuilds the skill chips, ending with the chip that adds a new skill
    private fun renderSkills(selectedKeywords: List<SelectableSkillModel>) {
        // The whole group is cleared and rebuilt on each emission, so chip order always follows
        // the list order, and the add chip always ends up last.
        requireBinding.skillsGroup.withoutLayoutTransition {
            removeAllViews()
            selectedKeywords.forEach { addSkillChip(it) }
            addAddSkillChip()
        }
    }

    private fun addAddSkillChip() {
        // Passing false for attachToRoot gives the chip the group's layout params without adding
        // it, and it is added explicitly below.
        val chip = layoutInflater.inflate(
            FirstVisitLayouts.item_what_chip_skill_add,
            requireBinding.skillsGroup,
            false
        ) as Chip
        chip.setClickAction {
            showNextStep()
        }
        requireBinding.skillsGroup.addView(chip)
    }

    private fun addSkillChip(chipData: SelectableSkillModel) {
        val chip =
            layoutInflater.inflate(
                FirstVisitLayouts.item_what_chip_skill,
                requireBinding.skillsGroup,
                false
            ) as Chip
        chip.text = chipData.skill.name
        chip.isChecked = chipData.isSelected
        // The tag carries the model, so the listener reads the skill from whichever button fired.
        chip.tag = chipData
        // The listener is attached after isChecked is set, so setting the initial state does not
        // trigger a toggle.
        chip.setOnCheckedChangeListener { button, _ ->
            val skillModel = button.tag as SelectableSkillModel
            onSkillChecked(skillModel)
        }
        // An index of childCount appends the chip after every existing child.
        requireBinding.skillsGroup.addView(
            chip,
            requireBinding.skillsGroup.childCount
        )
    }

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        inflateBinding<FirstVisitWhatBinding>(inflater, container, FirstVisitLayouts.fragment_what).apply {
            // The layout receives the view model for data binding.
            this.viewModel = whatViewModel
        }

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        // An existing child in the container is reused, for example after recreation, so a second
        // autocomplete fragment is not created on top of it.
        autoCompleteFragment = findAutoCompleteFragment() ?: createAutoCompleteFragment()
    }

    /**
     * Starts from the view model's current suggestion, or an empty AutoSuggestModel when it has
     * none, and is shown in the same container that findAutoCompleteFragment looks up.
     */
    private fun createAutoCompleteFragment() = autoCompleteFragmentFactory.createAutoCompleteFragment(
        componentType = SCAutoCompleteType.What,
        autoSuggestModel = whatViewModel.mutableAutoSuggest.value ?: AutoSuggestModel(),
        queryHint = getString(StringIds.sc_lbl_form_job_search_what_hint),
        navigationButtonVisible = false, shouldSendTrackState = false
    ).also { fragment ->
        showChildFragment(fragment, FirstVisitViewIds.autosuggestContainer)
    } as SCAutoCompleteFragment

    private fun createWhatViewModel() =
        ViewModelProvider(
            this,
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java)
        )[FirstVisitWhatViewModel::class.java]

    private fun createFirstVisitViewModel() =
        ViewModelProvider(
            scActivity,
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java)
        )[FirstVisitSharedViewModel::class.java]

    override fun onOrientationUnchanged() {
        // Page-leave tracking is delegated to the view model.
        whatViewModel.trackPageLeft()
    }

    /**
     * A result carrying a suggestion is applied to the UI first and then reported to the view
     * model. Any other result returns to the what step.
     */
    override fun onActivityResult2(requestCode: Int, data: Intent?) {
        if (data != null && data.hasExtra(AUTO_SUGGEST_ITEM)) {
            val autoSuggestModel = data.getSerializableExtra(AUTO_SUGGEST_ITEM) as AutoSuggestModel
            autoSuggestModel.applySuggestion()
            whatViewModel.onAutoSuggestSelected(autoSuggestModel)
        } else {
            navigator.navigateTo(FirstVisitStep.WhatStep)
        }
    }

    override fun getLayoutResId() = FirstVisitLayouts.fragment_what

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(inflater, container).also { binding = it }.root


    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Null skills count as empty. With at least one skill the container is shown without the
        // fade used by revealSkillContainer.
        if (whatViewModel.skills.value.orEmpty().isNotEmpty()) {
            showSkillContainer()
        }
        firstVisitListener.setPage(FirstVisitViewIds.whatFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for SKILL_REQUEST_CODE with RESULT_OK are handled, and a suggestion with an
        // empty description adds no skill.
        if (requestCode == SKILL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra(AUTO_SUGGEST_ITEM)) {
                val autoSuggestModel = data.getSerializableExtra(AUTO_SUGGEST_ITEM) as AutoSuggestModel
                if (autoSuggestModel.description.isNotEmpty()) {
                    whatViewModel.addSkill(autoSuggestModel.description)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This has to run before observeViewModels, because the Finished and ChangeCriteria
        // effects read currentSearch through this parent.
        firstVisitListener = fragmentUtil.requireParent(this, SearchFilterView::class.java)
        bindNextButton()
        observeViewModels()
    }

    override fun onCancel() {
        // Cancelling the search filter resets the view model's search state.
        whatViewModel.resetSearch()
    }

    private fun revealSkillContainer() {
        val skillContainer = requireBinding.skillContainer
        // The fade runs only on the change from hidden to visible, so repeated NoResults effects
        // do not replay it.
        if (skillContainer.visibility != View.VISIBLE) {
            skillContainer.visible()
            animationUtils.fadeInWithInterpolator(
                1000,
                FastOutSlowInInterpolator(),
                skillContainer
            )
        }
    }

    private fun AutoSuggestModel.applySuggestion() {
        // copy replaces only the what field and keeps the rest of the current criteria unchanged.
        firstVisitListener.showResults(currentSearch.copy(what = this))
        autoCompleteFragment.hideSuggestions()
        autoCompleteFragment.setQueryText(this.description)
    }

    companion object {
        const val AUTO_SUGGEST_ITEM = "autoSuggestItem"
        /**
         * Request code checked in onActivityResult to pick out skill results from other activity
         * results.
         */
        const val SKILL_REQUEST_CODE: Int = 18
    }
}
