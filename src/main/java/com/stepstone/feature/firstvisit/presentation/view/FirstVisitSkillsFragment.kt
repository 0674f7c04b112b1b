/*
 * Runs the skills step of a first-visit onboarding flow: the user picks skills through an
 * autocomplete child fragment and category chips, and every choice goes to
 * FirstVisitSkillsViewModel. The view model's screenState rebuilds both chip groups and sets the
 * enabled state of the input, the category group and the continue button. A suggestion arrives in
 * onActivityResult2 and is handed to the view model. The view model's autoSuggestEvents then make
 * this fragment copy the parent's search criteria with the new `what`, publish it to the parent
 * SearchFilterView and navigate on. The binding exists only between onCreateView and
 * onDestroyView, and the parent listener must be set before the observers run.
 */
package com.stepstone.feature.firstvisit.presentation.view

import autocomplete.ActivityResultListener
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.autocomplete.ids.ViewIds
import app.jobtype.JobType
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment
import com.stepstone.base.core.autocomplete.presentation.view.input.SCAutoCompleteComponent
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.text.SpannableUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSkillsViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSkillsViewModel.ViewEvent
import firstvisit.databinding.FirstVisitSkillsBinding
import app.di3.ScopeManager
import ui.firstvisit.FirstVisitLayouts
import ui.firstvisit.FirstVisitViewIds
import search.SearchFilterView
import app.listing2.SCAutoSuggestModel
import app.listing2.SelectableSkillModel
import ui.spans.SpanStyle
import app.strings.StringIds
import app.util3.indexesOf
import toothpick.ktp.delegate.EagerDelegateProvider
import transition.withoutLayoutTransition
import transition.setClickAction
import app.switches.inflateBinding
import app.switches.setViewVisible

class FirstVisitSkillsFragment : SCFragment(), ActivityResultListener {
    private val navigator: FirstVisitNavigator by EagerDelegateProvider(FirstVisitNavigator::class.java)
    private val autoCompleteFragmentFactory: AutoCompleteFragmentFactory by EagerDelegateProvider(AutoCompleteFragmentFactory::class.java)
    private val spannableUtil: SpannableUtil by EagerDelegateProvider(SpannableUtil::class.java)
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)

    /**
     * Assigned in onFragmentActivityCreated, so onActivityResult2 throws
     * UninitializedPropertyAccessException if a result arrives before that callback.
     */
    private lateinit var skillsAutoCompleteFragment: SCAutoCompleteFragment
    /**
     * Resolved from the parent in onViewCreated; currentFilter and publishSearchCriteria both read
     * it, so they can only run after that point.
     */
    private lateinit var firstVisitListener: SearchFilterView
    /**
     * Non-null only while the view exists; requiredBinding goes through requireNotNull and throws
     * IllegalArgumentException outside that window.
     */
    private var binding: FirstVisitSkillsBinding? = null

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this, ...), so
     * the same instance survives configuration changes.
     */
    private val viewModel: FirstVisitSkillsViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java)).get(
            FirstVisitSkillsViewModel::class.java
        )
    }

    private val requiredBinding: FirstVisitSkillsBinding
        get() = getBinding()

    private val currentFilter: SearchCriteriaModel
        get() = firstVisitListener.getCurrentModel()

    /**
     * Looks for a child fragment already in the container, so a restored fragment is reused
     * instead of a second one being added.
     */
    private fun getSkillsAutoCompleteFragment(): SCAutoCompleteFragment? {
        return childFragmentManager.findFragmentById(FirstVisitViewIds.skillsAutoSuggestContainer) as? SCAutoCompleteFragment
    }

    /**
     * The when covers every JobType entry without an else, so adding a new entry
     * needs a title here.
     */
    private fun getCategoryTitle(category: JobType): String {
        return when (category) {
            JobType.MINI_JOB -> getString(StringIds.onboarding_categorie_mini_job)
            JobType.TEMPORARY_JOB -> getString(StringIds.onboarding_categorie_temporary_job)
            JobType.GRADUATE -> getString(StringIds.onboarding_categorie_graduate)
            JobType.TRAINNE -> getString(StringIds.onboarding_categorie_trainee)
            JobType.MARKETING -> getString(StringIds.onboarding_categorie_marketing)
            JobType.QUEREINSTEIGER -> getString(StringIds.onboarding_categorie_quereinsteiger)
        }
    }

    /**
     * Only `what` is replaced in the copy; every other field of the parent's current criteria is
     * kept before the parent shows results.
     */
    private fun publishSearchCriteria(autoSuggestModel: SCAutoSuggestModel) {
        var searchCriteriaModel = currentFilter
        searchCriteriaModel = searchCriteriaModel.copy(what = autoSuggestModel)
        firstVisitListener.showResults(searchCriteriaModel)
    }

    /**
     * Wires the continue button and styles both headlines, each with its highlight substring
     * coloured.
     */
    private fun bindHeadlines() = with(requiredBinding) {
        continueButton.setClickAction { viewModel.onContinueClicked() }

        titleLabel.text =
            highlightText(
                getString(StringIds.onboarding_skill_multiple_headline),
                getString(StringIds.onboarding_skill_multiple_highlight),
            )

        hintLabel.text =
            highlightText(
                getString(StringIds.onboarding_categorie_headline),
                getString(StringIds.onboarding_categorie_highlight),
            )
    }

    override fun getLayoutResId() = FirstVisitLayouts.fragment_skills

    /**
     * Both observers use viewLifecycleOwner, so they stop once the view is destroyed; this matters
     * because every render step reads requiredBinding.
     */
    private fun observeViewModel() {
        viewModel.screenState.observe(
            viewLifecycleOwner
        ) { screenState ->
            renderSkillChips(screenState.skills)
            renderCategoryChips(screenState.categories)
            setAutoCompleteEnabled(screenState.autoSuggestEnabled)
            setCategoriesVisible(screenState.categoriesSelectionEnabled)
            setContinueEnabled(screenState.continuationEnabled)
        }

        // Only AutoSuggestEvent is handled; any other event type is ignored.
        viewModel.autoSuggestEvents.observe(
            viewLifecycleOwner
        ) { screenAction ->
            if (screenAction is ViewEvent.AutoSuggestEvent) {
                publishSearchCriteria(screenAction.autoSuggestModel)
                navigator.navigateTo(FirstVisitStep.SkillsStep)
            }
        }
    }

    private fun setCategoriesVisible(isVisible: Boolean) {
        requiredBinding.skillsButtonGroup.setViewVisible(isVisible)
    }

    /**
     * Order matters: firstVisitListener must be set before observeViewModel, because an
     * auto-suggest event reads it, and observers are attached before loadCategories so its first
     * state is rendered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstVisitListener =
            fragmentUtil.requireParent(
                this,
                SearchFilterView::class.java
            )
        bindHeadlines()
        observeViewModel()
        viewModel.loadCategories()
    }

    /**
     * Anchored to the continue button container so the snackbar is placed relative to it.
     */
    private fun showLimitSnackbar() {
        notificationUtil.showSnackbar(
            getString(StringIds.onboarding_snackbar_limit),
            Snackbar.LENGTH_LONG,
        )
            .setAnchorView(FirstVisitViewIds.continueButtonContainer)
    }

    /**
     * Each state clears the group and adds a chip per skill in list order, so an empty list leaves
     * it empty.
     */
    private fun renderSkillChips(skills: List<SelectableSkillModel>) = with(requiredBinding) {
        skillsDynamicBarChipGroup.withoutLayoutTransition {
            removeAllViews()
            skills.forEach {
                addSkillChip(it)
            }
        }
    }

    private fun renderCategoryChips(categories: List<JobType>) = with(requiredBinding) {
        autosuggestChipGroup.withoutLayoutTransition {
            removeAllViews()
            categories.forEach {
                addSelectableChip(getCategoryTitle(it))
            }
        }
    }

    /**
     * Tag and text are both the category title; the listener fires on every checked change, check
     * or uncheck, and always passes the same title.
     */
    private fun addSelectableChip(title: String) = requiredBinding.skillsDynamicBarChipGroup.let { rootView ->
        (layoutInflater.inflate(FirstVisitLayouts.item_what_chip_skill, rootView, false) as Chip)
            .apply {
                text = title
                tag = title
                setOnCheckedChangeListener { _, _ -> viewModel.onCategorySelected(title) }
            }
            .also {
                requiredBinding.autosuggestChipGroup.addView(it, requiredBinding.autosuggestChipGroup.childCount)
            }
    }

    /**
     * The checked state mirrors isSelected, and the close icon reports the whole model so the view
     * model decides what toggling means.
     */
    private fun addSkillChip(selectableSkill: SelectableSkillModel) = requiredBinding.skillsDynamicBarChipGroup.let { rootView ->
        (layoutInflater.inflate(FirstVisitLayouts.item_what_chip_closable, rootView, false) as Chip)
            .apply {
                text = selectableSkill.skill.name
                isChecked = selectableSkill.isSelected
                tag = selectableSkill
                setOnCloseIconClickListener { viewModel.onSkillToggled(selectableSkill) }
            }
            .also { requiredBinding.skillsDynamicBarChipGroup.addView(it, requiredBinding.skillsDynamicBarChipGroup.childCount) }
    }

    private fun getBinding() =
        requireNotNull(binding)

    /**
     * Gives the inflated binding this fragment's view model.
     */
    private fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = inflateBinding<FirstVisitSkillsBinding>(inflater, container, FirstVisitLayouts.fragment_skills)
        .apply {
            setViewModel(this@FirstVisitSkillsFragment.viewModel)
        }

    /**
     * Adds the new fragment into the skills container and casts the factory result, so a different
     * type there throws ClassCastException.
     */
    private fun createAutoCompleteFragment(): SCAutoCompleteFragment =
        autoCompleteFragmentFactory
            .createAutoCompleteFragment(
                componentType = SCAutoCompleteType.Skills,
                autoSuggestModel = SCAutoSuggestModel(),
                queryHint = getString(StringIds.onboarding_skill_input_placeholder),
                false,
                false,
            )
            .also {
                showChildFragment(it, FirstVisitViewIds.skillsAutoSuggestContainer)
            } as SCAutoCompleteFragment

    /**
     * The highlight length and every index from indexesOf go to applySpans; for example, indexes
     * [10] for highlight "skills" pass length 6 with that one index.
     */
    private fun highlightText(input: String, highlight: String): Spannable {
        val indexes = indexesOf(input, highlight)
        return spannableUtil.applySpans(
            input, highlight.length, indexes,
            SpanStyle.HIGHLIGHT_WITH_ALTERNATIVE_PRIMARY_COLOR.createSpan(requireContext())
        )
    }

    /**
     * The component is found by id inside the buttons container and cast directly, so a missing or
     * different view fails here.
     */
    private fun setAutoCompleteEnabled(isEnabled: Boolean) {
        (requiredBinding.skillsButtonsContainer.findViewById<View>(ViewIds.autoCompleteComponent))
            .let { it as SCAutoCompleteComponent }
            .setEditTextEnabled(isEnabled)

        // This runs on every screen state with autoSuggestEnabled false, so each such state shows
        // the limit snackbar again.
        if (!isEnabled) {
            showLimitSnackbar()
        }
    }

    private fun setContinueEnabled(isEnabled: Boolean) {
        requiredBinding.continueButton.isEnabled = isEnabled
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return requiredBinding.root
    }

    public override fun onDestroyView() {
        // Cleared before super so no later callback reaches the old view hierarchy through
        // requiredBinding.
        binding = null
        super.onDestroyView()
    }

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        // Reuses the restored child fragment when present, otherwise creates and shows a fresh
        // one.
        skillsAutoCompleteFragment = getSkillsAutoCompleteFragment() ?: createAutoCompleteFragment()
    }

    override fun onOrientationUnchanged() {
        // Forwards the callback to the view model's skip handler.
        viewModel.onSkipClicked()
    }

    override fun onActivityResult2(requestCode: Int, data: Intent?) {
        // The typed getSerializableExtra overload is only available from API 33 on
        val autoSuggestModel =
            if (Build.VERSION.SDK_INT >= 33) {
                data?.getSerializableExtra(
                    "autoSuggestItem",
                    SCAutoSuggestModel::class.java,
                )
            } else {
                data?.getSerializableExtra("autoSuggestItem") as? SCAutoSuggestModel
            }
        // Suggestions are hidden and the query is cleared whether or not a model came back.
        skillsAutoCompleteFragment.hideSuggestions()
        skillsAutoCompleteFragment.setQueryText("")
        // Only a non-null model reaches the view model; a missing result intent or extra ends here
        // without a selection.
        autoSuggestModel?.run(viewModel::onAutoSuggestSelected)
    }
}
