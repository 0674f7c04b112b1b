/*
 * Runs the preparing step of an apply flow as a fragment. It postpones its enter transition and
 * inflates its binding. When the enter transition ends, it asks a fragment-scoped view model to
 * post a state built from the activity-shared apply type details and the
 * screeningQuestionsAvailable argument. The observed state picks one navigator call: native with a
 * transition, embedded forms, or loading. A return-transition callback registered in onCreate sets
 * a flag, and the next onResume then finishes the activity after its transition.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.apply.binding.ApplyPreparingStateBinding
import app.apply.transition.ApplyPreparingStateTransitionController
import app.di3.ScopeManager
import util.exhaustive
import app.util.lazyBooleanArgument
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivity
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplyPreparingStateViewModel
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import app.log.Logger
import toothpick.ktp.delegate.EagerDelegateProvider
import resources.LayoutResources
import resources.TransitionConstants

class ApplyPreparingStateFragment : SCFragment() {

    lateinit var binding: ApplyPreparingStateBinding
    /**
     * Comes from the activity-scoped shared view model, so every fragment of the same activity
     * reads the same details.
     */
    private val applyTypeDetails: SCApplyTypeDetails by lazy { sharedViewModel.applyTypeDetails }
    /**
     * Null when arguments are missing, the key is absent, or the value is not a Boolean.
     */
    private val screeningQuestionsAvailable: Boolean? by lazy { arguments?.get("screeningQuestionsAvailable") as? Boolean }
    private val closeWhenSwipingDown: Boolean? by lazyBooleanArgument("closeWhenSwipingDown")
    private val applyFormsAnimatorProvider: ApplyFormsAnimatorProvider by EagerDelegateProvider(ApplyFormsAnimatorProvider::class.java)
    /**
     * Built on first access, which happens in onCreate, so the shared view model and the activity
     * must already be available then.
     */
    private val transitionController: ApplyPreparingStateTransitionController by lazy { applyFormsAnimatorProvider.createBounceAnimator(applyTypeDetails) }
    private val applyFormsNavigator: ApplyFormsNavigator by EagerDelegateProvider(ApplyFormsNavigator::class.java)
    /**
     * Scoped to this fragment, unlike sharedViewModel below, which is scoped to the activity.
     */
    private val viewModel: ApplyPreparingStateViewModel by lazy {
        ViewModelProvider(
            this,
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java),
        )[ApplyPreparingStateViewModel::class.java]
    }
    private val sharedViewModel: ApplySharedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java),
        )[ApplySharedViewModel::class.java]
    }

    // Set once the return transition callback has fired.
    private var resumeRefresh = false

    override fun getLayoutResId(): Int = LayoutResources.apply_preparing_state_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback only flips a flag; the finish itself waits for onResume, so it runs once
        // the fragment is visible again.
        transitionController.setReturnCallback(this) {
            resumeRefresh = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.instance.log("onCreateView: $this")
        trackerManager.sendLogMessage("Creating view for fragment: ${ApplyPreparingStateFragment::class.java.simpleName}")

        postponeEnterTransition()

        binding = ApplyPreparingStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A null closeWhenSwipingDown counts as false here.
        if (resumeRefresh || closeWhenSwipingDown == true) {
            (requireActivity() as ApplyActivity).finishAfterTransitionBase()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeActions()
        initializeFlow(savedInstanceState)
    }

    private fun observeActions() {
        // Bound to the view lifecycle, so a view rebuilt after a configuration change re-observes
        // and receives the last posted state again.
        viewModel.state.observe(viewLifecycleOwner) { action ->
            when (action) {
                is ApplyPreparingStateViewModel.PreparingState.NativeApply -> {
                    navigateToNative()
                }

                is ApplyPreparingStateViewModel.PreparingState.WebApply -> {
                    showForms()
                }

                is ApplyPreparingStateViewModel.PreparingState.ScreeningRequired -> {
                    dismissFlow()
                }
            }.exhaustive
        }
    }

    private fun initializeFlow(savedInstanceState: Bundle?) {
        transitionController.applyPreparingButton(this)

        // Posts only on a fresh creation; after recreation the retained view model already holds
        // its state and redelivers it.
        if (savedInstanceState == null) {
            transitionController.runOnEnterTransitionEnd(this) {
                viewModel.postPreparingState(
                    applyTypeDetails,
                    screeningQuestionsAvailable,
                )
            }
        }
    }

    private fun showForms() {
        // Navigation is skipped when the fragment has no arguments.
        if (arguments != null) {
            applyFormsNavigator.navigateToEmbedded()
        }
    }

    private fun navigateToNative() {
        arguments?.let {
            // If the argument is null or not a Boolean, the native state leads to no navigation at
            // all.
            screeningQuestionsAvailable?.let { screeningQuestionsAvailable ->
                applyFormsNavigator.navigateWithTransition(
                    screeningQuestionsAvailable,
                    TransitionConstants.preparingToNativeTransition,
                )
            }
        }
    }

    private fun dismissFlow() {
        arguments?.let {
            applyFormsNavigator.navigateToLoading()
        }
    }
}
