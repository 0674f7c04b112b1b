/*
 * Runs a first-visit step where the user picks one or more "what" entries through an embedded
 * autocomplete child fragment, shows each pick as a closable chip, and then continues or opens
 * skills. Clicks, chip removals and returned autocomplete picks all go to the view model. Its
 * viewState drives the loading flag, chips, skills visibility and the continue button, while
 * screenActions carry one-off navigation or the limit snackbar. The binding lives only between
 * onCreateView and onDestroyView, and whatAutoCompleteFragment is assigned in
 * onFragmentActivityCreated; observers and result handling read both. On continue, the chosen
 * value is merged into the parent's current model before the child fragment is removed and
 * navigation starts.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.di3.ScopeManager
import app.listing2.AutoSuggestModel
import app.resources.DrawableResources
import app.strings.StringIds
import app.switches.inflateBinding
import app.util3.indexesOf
import autocomplete.ActivityResultListener
import com.google.android.material.chip.Chip
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.text.SpannableUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitObligatoryWhatViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitObligatoryWhatViewModel.ScreenAction
import search.SearchFilterView
import firstvisit.databinding.ObligatoryWhatBinding
import toothpick.ktp.delegate.EagerDelegateProvider
import transition.gone
import transition.setClickAction
import transition.withoutLayoutTransition
import transition.visible
import ui.firstvisit.FirstVisitLayouts
import ui.firstvisit.FirstVisitViewIds
import ui.spans.SpanStyle

internal class FirstVisitObligatoryWhatFragment : SCFragment(), ActivityResultListener {

    /**
     * Parent view looked up in onViewCreated; it supplies the current search model and receives
     * the updated one in publishSelection.
     */
    private lateinit var firstVisitListener: SearchFilterView
    /**
     * Reused from the child fragment manager when one is already in the container, otherwise
     * created and shown there.
     */
    private lateinit var whatAutoCompleteFragment: SCAutoCompleteFragment

    /**
     * Nullable so view references can be dropped in onDestroyView; all access goes through
     * getBinding.
     */
    private var binding: ObligatoryWhatBinding? = null
    /**
     * Created on first access, which is createBinding during onCreateView; scoped to this fragment
     * through ViewModelProvider, so the same instance is returned for the fragment's lifetime.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))
            .get(FirstVisitObligatoryWhatViewModel::class.java)
    }

    private val navigator by EagerDelegateProvider(FirstVisitNavigator::class.java)

    private val autoCompleteFragmentFactory by EagerDelegateProvider(AutoCompleteFragmentFactory::class.java)
    private val spannableUtil by EagerDelegateProvider(SpannableUtil::class.java)
    private val notificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)

    override fun getLayoutResId(): Int = FirstVisitLayouts.fragment_obligatory_what

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return getBinding().root
    }

    override fun onDestroyView() {
        // Cleared before super so no view reference outlives the view; getBinding after this point
        // fails.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firstVisitListener = fragmentUtil.requireParent(this, SearchFilterView::class.java)

        bindButtons()
        observeViewModel()
    }

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)

        // Looking up the container first avoids adding a second autocomplete fragment when the
        // child fragment manager already holds one, such as after re-creation.
        whatAutoCompleteFragment = findAutoCompleteFragment() ?: createAutoCompleteFragment()
    }

    override fun onOrientationUnchanged() {
        with(viewModel) {
            onResumed()
        }
    }

    // Receives the item picked on the autocomplete screen, if any
    override fun onActivityResult2(requestCode: Int, data: Intent?) {
        // The safe cast turns a missing intent, a missing extra or a value of another type into
        // null, which means nothing was picked.
        val selectedItem = data?.getSerializableExtra("autoSuggestItem") as? AutoSuggestModel

        // Reset happens whether or not an item came back.
        whatAutoCompleteFragment.resetAfterResult()

        selectedItem?.let {
            // The query text is cleared only when an item was picked, leaving the input empty for
            // the next entry.
            whatAutoCompleteFragment.setQueryText("")
            viewModel.onWhatSelected(selectedItem)
        }
    }

    private fun bindButtons() {
        with(getBinding()) {
            whatTitleLabel.text = buildHeadline()

            skillsButton.setClickAction { viewModel.onSkillsClicked() }
            continueButton.setClickAction { viewModel.onContinueClicked() }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Each emission re-applies all four parts of the screen, so rendering depends only on
            // the latest state.
            viewState.observe(viewLifecycleOwner) { state ->
                setAutoCompleteLoading(isLoading = state.isLoading)
                renderChips(chips = state.chips)
                setSkillsVisible(isVisible = state.skillsVisible)
                setContinueEnabled(isEnabled = state.continueEnabled)
            }

            screenActions.observe(viewLifecycleOwner) { screenAction ->
                when (screenAction) {
                    ScreenAction.Continue -> {
                        // Continue does nothing unless the current state holds a selectedWhat. The
                        // order is: publish to the parent, remove the autocomplete child
                        // immediately, then navigate.
                        viewModel.viewState.value?.selectedWhat?.let { selectedAutoSuggest ->
                            publishSelection(selectedAutoSuggest)
                            fragmentUtil.removeFragmentNow(whatAutoCompleteFragment.parentFragmentManager, whatAutoCompleteFragment)
                            navigator.navigateTo(FirstVisitStep.ObligatoryWhatStep)
                        }
                    }

                    ScreenAction.OpenSkills -> {
                        // The autocomplete child is removed immediately here as well before skills
                        // open.
                        fragmentUtil.removeFragmentNow(whatAutoCompleteFragment.parentFragmentManager, whatAutoCompleteFragment)
                        navigator.openSkills()
                    }

                    ScreenAction.ShowLimit -> showLimitSnackbar()
                }
            }
        }
    }

    private fun showLimitSnackbar() {
        notificationUtil.showSnackbar(
            getString(StringIds.onboarding_snackbar_limit),
            0,
        ).apply {
            // Anchors the snackbar to the continue button container so it sits above that area.
            setAnchorView(FirstVisitViewIds.continueButtonContainer)
        }
    }

    private fun setSkillsVisible(isVisible: Boolean) {
        with(getBinding()) {
            if (isVisible) {
                skillsTitleLabel.visible()
                skillsButton.visible()
            } else {
                skillsTitleLabel.gone()
                skillsButton.gone()
            }
        }
    }

    private fun renderChips(chips: List<AutoSuggestModel>) {
        // The group is emptied and rebuilt from the list on every state, so chip order always
        // follows the list; for example, going from chips [A, B] to [B] leaves only B.
        getBinding().whatsDynamicBarChipGroup.withoutLayoutTransition {
            removeAllViews()
            chips.forEach(::addChip)
        }
    }

    /**
     * The close icon reports this exact model to the view model and does not remove the view; the
     * chip disappears only when a later state omits it.
     */
    private fun addChip(skill: AutoSuggestModel) {
        val chip = layoutInflater.inflate(
            FirstVisitLayouts.item_what_chip_closable,
            getBinding().whatsDynamicBarChipGroup,
            false,
        ) as Chip
        chip.apply {
            text = skill.description
            isChecked = true
            // The tag keeps the model on the chip view.
            tag = skill
            closeIcon = ContextCompat.getDrawable(requireContext(), DrawableResources.ic_close_chip_16dp)
            isCloseIconVisible = true
            setOnCloseIconClickListener { viewModel.onChipRemoved(skill) }
        }
        // Inserting at childCount appends, so chips keep the list order.
        getBinding().whatsDynamicBarChipGroup.addView(chip, getBinding().whatsDynamicBarChipGroup.childCount)
    }

    private fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ObligatoryWhatBinding {
        val binding = inflateBinding<ObligatoryWhatBinding>(inflater, container, FirstVisitLayouts.fragment_obligatory_what)

        // Hands the view model to the layout binding; this is also the first access that creates
        // the lazy view model.
        binding.setViewModel(viewModel)

        return binding
    }

    private fun createAutoCompleteFragment(): SCAutoCompleteFragment {
        // Starts from an empty AutoSuggestModel with no navigation button and state tracking
        // turned off.
        val fragment = autoCompleteFragmentFactory.createAutoCompleteFragment(
            componentType = SCAutoCompleteType.What,
            autoSuggestModel = AutoSuggestModel(),
            queryHint = getString(StringIds.onboarding_what_input_placeholder),
            navigationButtonVisible = false,
            shouldSendTrackState = false,
        )
        showChildFragment(fragment, FirstVisitViewIds.autosuggestContainer)

        // The cast assumes the factory returns an SCAutoCompleteFragment.
        return fragment as SCAutoCompleteFragment
    }

    private fun buildHeadline(): Spannable {
        val remainder = getString(StringIds.onboarding_what_multiple_headline)
        val bold = getString(StringIds.onboarding_what_multiple_highlight)

        // The highlight text is searched for inside the headline, and the positions found,
        // together with bold.length, tell applySpans where the highlight span goes.
        val indexes = indexesOf(remainder, bold)

        return spannableUtil.applySpans(
            remainder,
            bold.length,
            indexes,
            SpanStyle.HIGHLIGHT_WITH_ALTERNATIVE_PRIMARY_COLOR.createSpan(getSCActivity()),
        )
    }

    private fun setAutoCompleteLoading(isLoading: Boolean) {
        whatAutoCompleteFragment.setLoading(isLoading)
    }

    private fun setContinueEnabled(isEnabled: Boolean) {
        getBinding().continueButton.isEnabled = isEnabled
    }

    private fun findAutoCompleteFragment(): SCAutoCompleteFragment? =
        childFragmentManager.findFragmentById(FirstVisitViewIds.autosuggestContainer) as? SCAutoCompleteFragment

    /**
     * requireNotNull throws IllegalArgumentException when called outside the view's lifetime.
     */
    private fun getBinding(): ObligatoryWhatBinding = requireNotNull(binding)

    /**
     * Read from the parent on each access, so the latest parent model is used rather than a cached
     * copy.
     */
    private val listenerModel
        get() = with(firstVisitListener) {
            getCurrentModel()
        }

    private fun publishSelection(autoSuggestModel: AutoSuggestModel) {
        // copy keeps every other field of the parent's model and replaces only what with the
        // chosen entry.
        firstVisitListener.showResults(
            listenerModel.copy(
                what = autoSuggestModel,
            ),
        )
    }
}
