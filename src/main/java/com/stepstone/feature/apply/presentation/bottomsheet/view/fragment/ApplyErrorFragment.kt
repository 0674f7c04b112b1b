/*
 * Shows the apply error screen inside an expanding bottom sheet and sends the user either back out
 * of the flow or into a retry. Once the view exists, the error-styled animator plays an enter
 * animation (expanded on first creation, collapsed when state is being restored) and then expands
 * the sheet, which tells the hosting QuestionnaireView to show its empty state. System back, a tap
 * on the parent layout and the QuestionnaireListener action all lead to the same exit animation
 * and navigation. The apply button starts the retry navigation instead.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.apply.transition.ApplyButtonStyle
import app.apply.transition.ErrorApplyButtonAnimator
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import app.apply.binding.ApplyErrorBinding
import app.di3.ScopeManager
import layouts.LayoutResources
import app.log.Logger
import app.questionnaire.view.QuestionnaireListener
import app.questionnaire.view.QuestionnaireView
import app.strings.StringIds
import toothpick.ktp.delegate.EagerDelegateProvider
import transition.setClickAction

class ApplyErrorFragment : SCFragment(), QuestionnaireListener {

    private val applyFormsAnimatorProvider: ApplyFormsAnimatorProvider by EagerDelegateProvider(ApplyFormsAnimatorProvider::class.java)
    private val applyFormsAnimator: ApplyFormsNavigator by EagerDelegateProvider(ApplyFormsNavigator::class.java)
    private val applyFormsNavigator: ApplyFormsNavigator by EagerDelegateProvider(ApplyFormsNavigator::class.java)

    lateinit var binding: ApplyErrorBinding
    private var listener: QuestionnaireView? = null

    /**
     * Read lazily from the shared view model, so it is only touched once the errorViewModel
     * animator is first built.
     */
    private val applyTypeDetails: SCApplyTypeDetails by lazy { sharedViewModel.applyTypeDetails }
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val sharedViewModel: ApplySharedViewModel by lazy {
        val factory = ScopeManager.getFromBaseScope(ViewModelFactory::class.java)
        ViewModelProvider(requireActivity(), factory).get(ApplySharedViewModel::class.java)
    }
    /**
     * Built on first use, which is the enter animation in onViewCreated, from the shared apply
     * type details with the ERROR button style.
     */
    private val errorViewModel: ErrorApplyButtonAnimator by lazy {
        applyFormsAnimatorProvider.createExpandAnimator(applyTypeDetails, ApplyButtonStyle.ERROR)
    }

    private fun expandBottomSheet() {
        // The listener is added before expand() so that it catches the layout pass the expansion
        // causes.
        binding.applyBottomSheetView.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Only the first layout pass after expanding is of interest.
                    view.removeOnLayoutChangeListener(this)
                    // Does nothing when no activity was attached as the listener.
                    listener?.showEmptyState()
                }
            }
        )
        binding.applyBottomSheetView.expand()
    }

    private fun setupHeader() {
        val title = resources.getString(StringIds.apply_error_title)
        binding.header.setTitle(title)
        binding.header.setMenuButtonVisible(false)
        // A tap on the parent layout takes the same exit path as system back.
        binding.applyFragmentParentLayout.setClickAction { navigateBackOnError() }
    }

    /**
     * Runs the block with the binding as receiver and returns its result; a null result ends in
     * IllegalStateException.
     */
    fun <T> withBinding(doSMth: ApplyErrorBinding.() -> T): T =
        binding.doSMth()
            ?: throw IllegalStateException("ApplyErrorFragmentBinding not initialised")

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        setupHeader()
    }

    override fun getLayoutResId() = LayoutResources.apply_error_fragment

    fun navigateBackOnError() {
        // The navigation to preparing and close is handed to animateExpand as its lambda rather
        // than run directly here.
        errorViewModel.animateExpand(this) { applyFormsAnimator.navigateToPreparingAndClose() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            // The hosting activity must implement QuestionnaireView, or this cast throws
            // ClassCastException.
            listener = context as QuestionnaireView
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.debug("onCreateView: $this")
        trackerManager.log("Creating view for fragment: ${ApplyErrorFragment::class.java.simpleName}")
        // The binding is assigned only here, so every method that reads binding must run after
        // onCreateView.
        binding = ApplyErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with registerBackPressed in onViewCreated, so each view lifetime adds the
        // callback once and removes it once.
        unregisterBackPressed()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Back handling is registered before the animations start, so back is covered during the
        // enter animation too.
        registerBackPressed()
        observeViewModel(bundle)
        startViewModel()
        setupApplyButton()
    }

    /**
     * Enabled from construction, so while it is registered it handles back instead of the default
     * behaviour.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBackOnError()
        }
    }

    /**
     * A null bundle means no restored state: for example, the first display plays
     * animateEnterExpanded, while a recreation after a configuration change plays
     * animateEnterCollapsed.
     */
    private fun isFirstCreation(savedInstanceState: Bundle?) = savedInstanceState == null

    private fun observeViewModel(bundle: Bundle?) {
        if (isFirstCreation(bundle)) {
            errorViewModel.animateEnterExpanded(this) {
                expandBottomSheet()
            }
        } else {
            errorViewModel.animateEnterCollapsed(this) {
                expandBottomSheet()
            }
        }
    }

    private fun startViewModel() {
        errorViewModel.setExitCallback(this)
    }

    private fun registerBackPressed() {
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    private fun unregisterBackPressed() {
        backPressedCallback.remove()
    }

    private fun setupApplyButton() {
        binding.applyButton.setClickAction {
            // Without fragment arguments, a click on the apply button does nothing.
            if (arguments != null) {
                applyFormsNavigator.navigateToErrorToLoading()
            }
        }
    }

    /**
     * The questionnaire action is sent down the same exit path as system back.
     */
    override fun onAction() {
        navigateBackOnError()
    }
}
