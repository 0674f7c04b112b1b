/*
 * Shows the introduction step of the first-visit flow and hands navigation to FirstVisitNavigator.
 * The start button calls the view model. Forward navigation happens only when the view model emits
 * a Continue event, observed with the view lifecycle. The subtitle LiveData supplies a user name,
 * which goes into the headline with the name highlighted. The binding exists only between
 * onCreateView and onDestroyView, and requireBinding throws outside that window.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.switches.inflateBinding
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.text.SpannableUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitIntroductionViewModel
import firstvisit.databinding.FirstVisitIntroductionBinding
import app.di3.ScopeManager.getFromBaseScope
import transition.setClickAction
import transition.visible
import ui.firstvisit.FirstVisitLayouts
import ui.spans.SpanStyle
import app.strings.StringIds
import app.util3.indexesOf
import toothpick.ktp.delegate.EagerDelegateProvider

class FirstVisitIntroductionFragment : SCFragment() {

    private val viewModel by lazy {
        ViewModelProvider(this, getFromBaseScope(ViewModelFactory::class.java)).get(FirstVisitIntroductionViewModel::class.java)
    }

    private val navigator by EagerDelegateProvider(FirstVisitNavigator::class.java)

    private val spannableUtil by EagerDelegateProvider(SpannableUtil::class.java)

    private var binding: FirstVisitIntroductionBinding? = null

    override fun getLayoutResId() = FirstVisitLayouts.fragment_introduction

    /**
     * Forwards to the view model's onStartClicked, a different entry point from the button's
     * onContinueClicked.
     */
    override fun onOrientationUnchanged() {
        viewModel.onStartClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds the view model into the layout so its expressions can read it.
        binding = inflateBinding<FirstVisitIntroductionBinding>(inflater, container, FirstVisitLayouts.fragment_introduction)
            .apply { setViewModel(this@FirstVisitIntroductionFragment.viewModel) }
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStartButton()
        observeViewModel()
    }

    private fun setupStartButton() {
        requireBinding().startButton.setClickAction { viewModel.onContinueClicked() }
    }

    private fun navigateForward() = navigator.navigateTo(FirstVisitStep.IntroductionStep)

    private fun observeViewModel() {
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            if (event == FirstVisitIntroductionViewModel.Event.Continue) {
                navigateForward()
            }
        }
        viewModel.subtitleLiveData.observe(viewLifecycleOwner) { showContent(it) }
    }

    // Without a user name the " %s" placeholder is removed from the headline.
    private fun showContent(userName: String) {
        val title = if (userName.isEmpty())
            getString(StringIds.onboarding_letsgo_headline).replace(" %s", "")
        else
            getString(StringIds.onboarding_letsgo_headline).format(userName)
        requireBinding().introductionSectionComponent.apply {
            visible()
            setUserName(applyColorSpan(title, userName))
        }
    }

    /**
     * indexesOf supplies each start position of the name in the title, and a highlight span of the
     * name's length is applied at each. Example: for title "Hi Ana" and name "Ana", one span
     * covers positions 3 to 6.
     */
    private fun applyColorSpan(text: String, substring: String): Spannable {
        val indexes = indexesOf(text, substring)

        return spannableUtil.applySpans(
            text,
            substring.length,
            indexes,
            *arrayOf(SpanStyle.HIGHLIGHT_WITH_ALTERNATIVE_PRIMARY_COLOR.createSpan(requireContext()))
        )
    }

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    private fun requireBinding(): FirstVisitIntroductionBinding = requireNotNull(binding)
}
