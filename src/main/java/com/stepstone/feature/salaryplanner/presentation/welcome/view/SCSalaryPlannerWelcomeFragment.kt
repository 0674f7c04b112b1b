/*
 * Welcome screen of the salary planner, backed by SCSalaryPlannerWelcomeViewModel. In onCreate the
 * fragment binds the view model and hooks back handling. It also starts observing the store
 * result, the existing-survey prompt and the view state, all tied to the fragment's own lifecycle.
 * Once the view exists it fills in the brand headline and the clickable privacy text, whose taps
 * go to the navigator. A successful store moves on to the current-job step. The existing-survey
 * dialog either continues at the stored step or discards that survey.
 */
package com.stepstone.feature.salaryplanner.presentation.welcome.view

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.brand.BrandSettings
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.salaryplanner.R
import com.stepstone.feature.salaryplanner.databinding.ScFragmentSalaryPlannerWelcomeBinding
import com.stepstone.feature.salaryplanner.util.binding.BindingInflater
import com.stepstone.feature.salaryplanner.util.binding.FragmentBindingUtils
import com.stepstone.feature.salaryplanner.presentation.main.view.SCSalaryPlannerActivity
import com.stepstone.feature.salaryplanner.presentation.navigator.SCSalaryPlannerNavigator
import com.stepstone.feature.salaryplanner.presentation.welcome.model.SCClickablePrivacyPolicyTextProvider
import com.stepstone.feature.salaryplanner.presentation.welcome.viewmodel.SCSalaryPlannerWelcomeViewModel

import toothpick.ktp.delegate.inject

class SCSalaryPlannerWelcomeFragment : SCFragment() {

    /**
     * Lazy, so the factory is only asked once something first reads viewModel, which happens in
     * onCreate through FragmentBindingUtils.bind.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, Injector.getInstance(SCViewModelFactory::class.java)).get(SCSalaryPlannerWelcomeViewModel::class.java)
    }
    private val navigator by inject<SCSalaryPlannerNavigator>()
    private val privacyPolicyTextProvider by inject<SCClickablePrivacyPolicyTextProvider>()
    private val brandSettings by inject<BrandSettings>()
    /**
     * Nullable and set in onCreateView, so the bind and set methods below use safe calls and do
     * nothing without a view.
     */
    private var binding: ScFragmentSalaryPlannerWelcomeBinding? = null

    override fun getLayoutResId() = R.layout.sc_fragment_salary_planner_welcome

    //region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentBindingUtils.bind(this, viewModel)
        // Passing this as owner means the callback is only active while the fragment is at least
        // started, and it is removed on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        // These observers use the fragment, not its view, as lifecycle owner, so they are
        // registered once per fragment instance rather than once per view.
        observeNavigateSignal()
        observeExistingSurveyPrompt()
        observeViewState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BindingInflater.inflate<ScFragmentSalaryPlannerWelcomeBinding>(this, inflater, container, R.layout.sc_fragment_salary_planner_welcome).apply {
            binding = this
            // Hands the same lazily built view model to the layout binding.
            setViewModel(this@SCSalaryPlannerWelcomeFragment.viewModel)
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindHeadline()
        // Built after the view exists, because setPrivacyPolicyText writes into the binding.
        privacyPolicyTextProvider.buildPrivacyPolicyText(resources) { url ->
            navigator.openUrl(url)
        }.let(::setPrivacyPolicyText)
    }

    private fun setPrivacyPolicyText(text: SpannableString) {
        // LinkMovementMethod is needed so that taps on the TextView reach the clickable span.
        binding?.dataProtectionDescription?.movementMethod = LinkMovementMethod.getInstance()
        binding?.dataProtectionDescription?.text = text
    }

    //endregion

    //region navigation

    // Back on this screen drops the running start calls, then leaves as back always does.
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBackNavigation()
            // The callback must be disabled before dispatching again, or the dispatcher would call
            // this same callback and loop instead of running the default back behaviour.
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    //endregion

    private fun observeNavigateSignal() {
        viewModel.getStoreResult().observe(this, Observer { success ->
            if (success == true) {
                navigator.navigateWelcomeToCurrentJob()
                viewModel.onSurveyStarted()
            }
        })
    }

    private fun observeViewState() {
        // The cast fails if the host activity is anything other than SCSalaryPlannerActivity,
        // because the state observer drives that activity's progress UI.
        with(activity as SCSalaryPlannerActivity) {
            viewModel.getViewState().observe(this@SCSalaryPlannerWelcomeFragment, WelcomeStateObserver(this))
        }
    }

    private fun observeExistingSurveyPrompt() {
        viewModel.getExistingSurveyPrompt().observe(this, Observer { shouldPrompt ->
            if (shouldPrompt == true) {
                showExistingSurveyDialog()
            }
        })
    }

    private fun bindHeadline() {
        // The brand name is filled into the headline format string.
        binding?.salaryPlannerTitle?.text = getString(R.string.home_screen_headline, brandSettings.brandName)
    }

    /**
     * The dialog cannot be cancelled, so one of its two buttons must be pressed. Continue waits
     * for surveyStep to emit and then navigates to that step. Cancel asks the view model to
     * discard the stored survey. Nothing is shown if the fragment has no context.
     */
    private fun showExistingSurveyDialog() {
        context?.let { context ->
            AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.free_existingSurvey_title)
                .setMessage(R.string.free_existingSurvey_text)
                .setPositiveButton(R.string.free_existingSurvey_continue) { _, _ ->
                    viewModel.surveyStep.observe(this, Observer { step ->
                        navigator.navigateToStep(step)
                    })
                }
                .setNegativeButton(R.string.free_existingSurvey_cancel) { _, _ ->
                    viewModel.discardExistingSurvey()
                }.create().show()
        }
    }
}
