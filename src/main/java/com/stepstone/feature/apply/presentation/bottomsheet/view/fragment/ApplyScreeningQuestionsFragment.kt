package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.apply.binding.ApplyScreeningQuestionsBinding
import app.apply.binding.QuestionnaireFormBinding
import app.di3.ScopeManager
import app.listing2.ApplyStatusModel
import app.questionnaire.view.QuestionnaireListener
import app.questionnaire.view.QuestionnaireView
import app.strings.StringIds
import dialogs.ApplyDialogFactory
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplyScreeningQuestionsViewModel
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import com.stepstone.questionnaire.presentation.form.QuestionnaireFormFragment
import toothpick.ktp.delegate.inject
import transition.setClickAction
import layouts.LayoutResources
import app.log.Logger
import util.exhaustive

/**
 * Screening-questions step of the apply bottom sheet: it reads apply details from an
 * activity-scoped shared ViewModel, submits the collected answers through its own ViewModel and
 * reacts to that ViewModel's LiveData by switching buttons, showing messages or navigating.
 */
class ApplyScreeningQuestionsFragment : QuestionnaireFormFragment(), QuestionnaireListener {

    lateinit var binding: ApplyScreeningQuestionsBinding
    /**
     * Bound to the same root view as binding in onCreateView, so both give access to one view
     * tree; reading either before onCreateView throws.
     */
    lateinit var bindingForm: QuestionnaireFormBinding

    /**
     * Reading this on first use also creates sharedViewModel, so it needs the fragment to be
     * attached to an activity.
     */
    private val applyTypeDetails by lazy { sharedViewModel.applyTypeDetails }
    /**
     * Scoped to the activity, so every fragment of the same activity that asks for it gets the
     * same instance and the same apply data.
     */
    private val sharedViewModel by lazy { ViewModelProvider(requireActivity(), ScopeManager.getFromBaseScope(ViewModelFactory::class.java)).get(ApplySharedViewModel::class.java) }
    /**
     * Scoped to this fragment, so its submit state lasts only as long as the fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java)).get(ApplyScreeningQuestionsViewModel::class.java) }

    private val applyFormsAnimatorProvider by inject<ApplyFormsAnimatorProvider>()
    /**
     * Built once from applyTypeDetails on first access, so later calls reuse the same controller
     * for enter, resize and expand animations.
     */
    private val formsController by lazy { applyFormsAnimatorProvider.createPulseAnimator(applyTypeDetails) }
    private val applyFormsNavigator by inject<ApplyFormsNavigator>()
    private val notificationUtil by inject<SCNotificationUtil>()
    private val navigator by inject<ApplyNavigator>()

    // Shows the go-back dialog; on confirmation stops intercepting back presses and animates the sheet closed.
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val dialog = ApplyDialogFactory.createGoBackDialog(requireContext()) {
                // Turning the callback off means the next back press passes through the dispatcher
                // instead of opening the dialog again.
                isEnabled = false
                // The target height comes from the "bottomsheetheight" argument; requireArguments
                // throws if the fragment has no arguments, and a missing key gives 0.
                formsController.resizeBottomSheet(
                    this@ApplyScreeningQuestionsFragment,
                    requireArguments().getInt("bottomsheetheight")
                )
            }
            dialog.show()
        }
    }

    override fun getLayoutResId(): Int = LayoutResources.apply_screening_questions_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter transition stays postponed until it is started for this fragment;
        // onViewCreated later hands the fragment to formsController.prepareEnterTransition.
        postponeEnterTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.log("onCreateView: $this")
        trackerManager.sendLogMessage("Creating view for fragment: ${ApplyScreeningQuestionsFragment::class.java.simpleName}")
        binding = ApplyScreeningQuestionsBinding.inflate(inflater, container, false)
        // The questionnaire form views live inside the same inflated layout, so the form binding
        // is taken from binding.root rather than inflated separately.
        bindingForm = QuestionnaireFormBinding.bind(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        // The callback is added to the activity's dispatcher without a lifecycle owner, so it must
        // be removed here or it would stay active after the view is gone; onViewCreated adds it
        // again on each new view.
        backPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupHeader()
        setupApplyButton()
        inflatePrivacyPolicy()
        formsController.prepareEnterTransition(this)
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
        // Observers are attached last, so any state they deliver finds the header, button and
        // privacy section already set up.
        observeAll()
    }

    /**
     * Reached both from an Unauthorized result and from the questionnaire's onAction; the
     * navigation lambda is handed to expandBottomSheet, which decides when it runs.
     */
    fun showConfirmation() {
        formsController.expandBottomSheet(this) {
            applyFormsNavigator.navigateToPreparingAndClose()
        }
    }

    private fun showNotification(message: SCMessage) {
        notificationUtil.showMessage(
            message,
            0
        )
    }

    private fun inflatePrivacyPolicy() {
        // Adds the privacy policy layout to the inherited container before the scroll view is
        // shown.
        layoutInflater.inflate(LayoutResources.apply_screening_questions_privacy_policy, container)
        showScrollView()
    }


    private fun observeViewModelActions() {
        // The inner when is made an expression by exhaustive, so the compiler requires every
        // ApplicationResult subtype to be handled.
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is ApplyScreeningQuestionsViewModel.ViewState.ApplicationResult -> when (state) {
                    is ApplyScreeningQuestionsViewModel.ViewState.ApplicationResult.Unauthorized ->
                        showConfirmation()
                    is ApplyScreeningQuestionsViewModel.ViewState.ApplicationResult.ApplicationFailed ->
                        navigateIfAllowed(state.trackingData.component1(), state.trackingData.component2())
                    is ApplyScreeningQuestionsViewModel.ViewState.ApplicationResult.ApplicationStatus ->
                        navigateWithCallback(state.applyStatus, state.trackingData.component1(), state.trackingData.component2())
                }.exhaustive
                is ApplyScreeningQuestionsViewModel.ViewState.TextResourceState ->
                    showNotification(SCMessage(state.textResource))
                is ApplyScreeningQuestionsViewModel.ViewState.InvalidFields ->
                    highlightInvalidQuestions(state.invalidFields)
            }
        })
    }

    private fun observeAll() {
        observeViewModelActions()
        observeSendingState()
    }

    private fun observeSendingState() {
        // Labelled restores the apply button with the given text, while Disabled swaps it for the
        // progress button; the two functions undo each other's enabled and visibility changes.
        viewModel.screeningLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ApplyScreeningQuestionsViewModel.ButtonState.Labelled -> showApplyButton(it.buttonText)
                is ApplyScreeningQuestionsViewModel.ButtonState.Disabled -> showSendingState()
            }
        })
    }

    private fun showSendingState() {
        val applyButton = binding.applyButton
        // The layout and form are disabled while sending, and showApplyButton enables them again
        // when a Labelled state arrives.
        binding.applyFragmentParentLayout.isEnabled = false
        bindingForm.formContainer.isEnabled = false
        applyButton.visibility = View.GONE
        binding.sendingButton.apply {
            visibility = View.VISIBLE
            showProgressBar()
        }
    }

    private fun showApplyButton(@StringRes textResource: Int) {
        binding.applyFragmentParentLayout.isEnabled = true
        bindingForm.formContainer.isEnabled = true
        binding.applyButton.apply {
            visibility = View.VISIBLE
            setText(getString(textResource))
        }
        binding.sendingButton.apply { visibility = View.GONE }
    }

    private fun sendApplication() {
        // Answers are collected from the form at click time and sent together with the shared job
        // application data.
        viewModel.submitQuestionnaire(sharedViewModel.jobApplicationViewModel, collectAnswers())
    }

    /**
     * Returns null when the fragment is not added; otherwise it treats the host context as a
     * QuestionnaireView.
     */
    private fun getApplyActivity(): QuestionnaireView? = if (isAdded) context as QuestionnaireView else null


    private fun setupApplyButton() {
        binding.applyButton.setClickAction { sendApplication() }
    }

    private fun setupHeader() {
        val title = resources.getString(StringIds.apply_step_2_title)
        binding.header.setTitle(title)
        binding.header.setBackArrowVisible(true)
    }

    /**
     * Unlike navigateIfAllowed, this first passes the status to the host's showError and then
     * always opens the completion screen.
     */
    private fun navigateWithCallback(applyStatus: ApplyStatusModel, name: String, value: String?) {
        getApplyActivity()?.showError(applyStatus)
        navigator.openApplyComplete(
            applyTypeDetails.getListing(),
            binding.applyBottomSheetView,
            name,
            value,
            applyTypeDetails.getRecommendations()
        )
    }

    /**
     * A failed application leads to the completion screen only for native apply; otherwise nothing
     * happens here.
     */
    private fun navigateIfAllowed(name: String, value: String?) {
        if (applyTypeDetails.isNativeApply()) {
            navigator.openApplyComplete(
                applyTypeDetails.getListing(),
                binding.applyBottomSheetView,
                name,
                value,
                applyTypeDetails.getRecommendations()
            )
        }
    }

    /**
     * Questionnaire callback that follows the same expand-and-navigate path as an Unauthorized
     * result.
     */
    override fun onAction() {
        showConfirmation()
    }

}
