/*
 * Shows a loading bottom sheet while the apply flow preloads screening questions for a listing,
 * then navigates on the result. When the view is created, it observes the loading view model's
 * state, registers a back handler and starts a transition. It then wires the exit callback and
 * triggers the preload with the listing's server id. A Loaded state navigates onward with a
 * transition and tells the navigator whether questions are available; Error goes to the error
 * screen. Back presses, taps on the parent layout and onAction all end in onExitRequested, which
 * hands closing navigation to the expand animation.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.questionnaire.view.QuestionnaireView
import app.questionnaire.view.QuestionnaireListener
import transition.setClickAction
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplyLoadingViewModel
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import app.apply.binding.ApplyLoadingBinding
import app.di3.ScopeManager
import util.exhaustive
import app.log.Logger
import res.IdResources
import res.LayoutResources
import app.strings.StringIds
import toothpick.ktp.delegate.EagerDelegateProvider
import app.apply.transition.ApplyButtonStyle
import app.apply.transition.ApplyLoadingTransitionController

class ApplyLoadingFragment : SCFragment(), QuestionnaireListener {

    /**
     * Read through the activity-scoped shared view model, so it can only be resolved once the
     * fragment is attached to an activity.
     */
    private val applyTypeDetails: SCApplyTypeDetails by lazy { applySharedViewModel.applyTypeDetails }

    private val applyFormsAnimatorProvider: ApplyFormsAnimatorProvider by EagerDelegateProvider(ApplyFormsAnimatorProvider::class.java)

    private val applyFormsNavigator: ApplyFormsNavigator by EagerDelegateProvider(ApplyFormsNavigator::class.java)

    /**
     * Built lazily on first use in startTransition, from the apply type details with the LOADING
     * button style.
     */
    private val transitionController: ApplyLoadingTransitionController by lazy {
        applyFormsAnimatorProvider.createFlipAnimator(
            applyTypeDetails = applyTypeDetails,
            applyScreenType = ApplyButtonStyle.LOADING,
        )
    }

    /**
     * Scoped to this fragment. The shared view model below is scoped to the activity, so other
     * fragments of the same activity get the same instance.
     */
    private val applyLoadingViewModel: ApplyLoadingViewModel by lazy {
        ViewModelProvider(
            this,
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java),
        )[ApplyLoadingViewModel::class.java]
    }

    private val applySharedViewModel: ApplySharedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java),
        )[ApplySharedViewModel::class.java]
    }

    /**
     * Enabled from construction. It is added to the dispatcher in onViewCreated and removed in
     * onDestroyView, so it only intercepts back while this view exists.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onExitRequested()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Logger.instance.log("onCreateView: $this")
        trackerManager.sendLogMessage("Creating view for fragment: ${ApplyLoadingFragment::class.java.simpleName}")
        binding = ApplyLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getLayoutResId(): Int = LayoutResources.apply_loading_fragment

    /**
     * Set in onAttach and nullable, so expandBottomSheet reaches the activity through a safe call.
     */
    private var questionnaireView: QuestionnaireView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the hosting activity does not implement
        // QuestionnaireView.
        questionnaireView = requireActivity() as QuestionnaireView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        observeState()

        registerBackPressedCallback()

        startTransition(savedInstanceState)

        setupExitCallback()

        // Triggered last, after the observer and transition are in place; the outcome arrives
        // through the state observed in observeState.
        applyLoadingViewModel.preloadQuestions(applyTypeDetails.getListing().serverId)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removing it here keeps a recreated view from stacking a second registration of the same
        // callback when onViewCreated adds it again.
        removeBackPressedCallback()
    }

    private fun observeState() {
        applyLoadingViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is ApplyLoadingViewModel.LoadingState.Loaded -> {
                    // The Loaded flag is passed through unchanged as screeningQuestionsAvailable.
                    navigateWithLoadingTransition(isQuestionnaireAvailable = it.questionsAvailable)
                }

                ApplyLoadingViewModel.LoadingState.Error -> {
                    navigateToErrorScreen()
                }
            }.exhaustive
        }
    }

    private fun setupExitCallback() {
        transitionController.setExitCallback(this)
    }

    private fun registerBackPressedCallback() {
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    private fun removeBackPressedCallback() {
        backPressedCallback.remove()
    }

    private fun startTransition(savedInstanceState: Bundle?) {
        // A null bundle means a fresh creation and plays the expand animation; a restored instance
        // plays the collapse variant instead. Both hand expandBottomSheet as the lambda.
        if (isFirstCreation(savedInstanceState)) {
            transitionController.expandAndShowButton(this) { expandBottomSheet() }
        } else {
            transitionController.collapseAndShowButton(this) { expandBottomSheet() }
        }
    }

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        setupHeader()
    }

    override fun onAction() {
        onExitRequested()
    }

    private fun setupHeader() {
        binding.header.setTitle(resources.getString(StringIds.apply_generic_header_title))
        binding.header.visibility = View.VISIBLE
        // The apply button stays disabled on this screen while questions load.
        binding.applyButton.isEnabled = false
        binding.applyFragmentParentLayout.setClickAction {
            onExitRequested()
        }
    }

    private fun expandBottomSheet() {
        // Notifies the activity once, after the bottom sheet has been laid out again
        binding.applyBottomSheetView.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removing the listener first makes it one-shot; otherwise showEmptyState
                    // would run again on every later layout change of the sheet.
                    v.removeOnLayoutChangeListener(this)
                    questionnaireView?.showEmptyState()
                }
            },
        )
        binding.applyBottomSheetView.expand()
    }

    private fun navigateWithLoadingTransition(isQuestionnaireAvailable: Boolean) {
        // Navigation only happens when the fragment has an arguments bundle; the bundle itself is
        // not read.
        arguments?.let {
            applyFormsNavigator.navigateWithTransition(
                screeningQuestionsAvailable = isQuestionnaireAvailable,
                navigationAction = IdResources.loadingToNativeTransition,
            )
        }
    }

    private fun navigateToErrorScreen() {
        arguments?.let {
            applyFormsNavigator.navigateToError()
        }
    }

    fun onExitRequested() {
        // Navigation to the preparing screen and closing is passed as the lambda to the expand
        // animation rather than run directly.
        transitionController.startExpandAnimation(this) {
            applyFormsNavigator.navigateToPreparingAndClose()
        }
    }

    private fun isFirstCreation(savedInstanceState: Bundle?): Boolean {
        return savedInstanceState == null
    }

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: ApplyLoadingBinding
}
