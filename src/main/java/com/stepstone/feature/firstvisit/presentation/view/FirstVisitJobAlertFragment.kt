/*
 * Runs the job alert step of the first-visit flow and passes the current search criteria to an
 * activity-scoped shared view model. The screen's own view model feeds the binding, the terms
 * text, the criteria label and the push permission state. In response, the fragment shows or
 * dismisses a push notification bottom sheet and restyles the layout when automatic creation is
 * on. The next button and onCancel both end in submitSearch, after which the shared model's
 * navigation events open home or show an error.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.transition.TransitionInflater
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitJobAlertViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel
import app.resources.Dimens
import app.resources.DrawableResources
import app.strings.StringIds
import app.switches.inflateBinding
import app.di3.ScopeManager
import firstvisit.databinding.FirstVisitJobAlertBinding
import ui.firstvisit.FirstVisitLayouts
import ui.pushnotifications.PushNotificationsBottomSheetDialogFragment
import transition.gone
import transition.invisible
import transition.setClickAction
import toothpick.ktp.delegate.EagerDelegateProvider
import search.SearchFilterCancelListener
import search.SearchFilterView

/**
 * Implements SearchFilterCancelListener, so a cancelled filter also continues the flow.
 */
internal class FirstVisitJobAlertFragment :
    SCFragment(),
    SearchFilterCancelListener {

    override fun getLayoutResId(): Int = FirstVisitLayouts.fragment_job_alert

    private val navigator: FirstVisitNavigator by EagerDelegateProvider(FirstVisitNavigator::class.java)
    /**
     * Scoped to this fragment, so each instance of the step gets its own job alert state.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java),
        ).get(FirstVisitJobAlertViewModel::class.java)
    }

    /**
     * Scoped to scActivity rather than the fragment, so this model is shared with anything else
     * using the same activity and factory.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(
            scActivity,
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java),
        ).get(FirstVisitSharedViewModel::class.java)
    }

    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)

    /**
     * Lazy because resources are only reachable once the fragment is attached.
     */
    private val horizontalPadding: Int by lazy {
        resources.getDimensionPixelSize(Dimens.sc_space_in_segment_horizontal)
    }

    /**
     * Reading this before injectFirstVisitListener runs throws
     * UninitializedPropertyAccessException, and currentCriteria depends on it.
     */
    lateinit var firstVisitListener: SearchFilterView

    /**
     * Non-null only while this fragment has a sheet open, which stops a second sheet from stacking
     * on repeated true values.
     */
    private var pushNotificationsDialog: PushNotificationsBottomSheetDialogFragment? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window requireNotNull throws
     * IllegalArgumentException.
     */
    private val binding
        get() = requireNotNull(_binding)

    private var _binding: FirstVisitJobAlertBinding? = null

    private fun setupNextButton() {
        binding.nextButton.setClickAction(::handleShowResultClick)
    }

    private fun injectFirstVisitListener() {
        // Resolved through fragmentUtil.requireParent, which looks up a SearchFilterView parent
        // for this fragment.
        firstVisitListener = fragmentUtil.requireParent(this, SearchFilterView::class.java)
    }

    private fun showMessage(message: SCMessage) {
        notificationUtil.show(message)
    }

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        inflateBinding<FirstVisitJobAlertBinding>(
            inflater,
            container,
            FirstVisitLayouts.fragment_job_alert,
        ).apply {
            // Ties the layout's data-bound observers to the view lifecycle, so they stop when the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
        }

    private fun updatePushPermission() {
        viewModel.updatePushPermission(requireContext())
    }

    private fun currentCriteria(): SearchCriteriaModel = firstVisitListener.getCurrentModel()

    /**
     * Notifies the screen model first and then submits the criteria the parent holds at click
     * time.
     */
    private fun handleShowResultClick() {
        viewModel.onCreateAlertClicked()
        sharedViewModel.submitSearch(currentCriteria())
    }

    private fun setupViewModelBindings() {
        binding.apply {
            // LinkMovementMethod makes link spans in the terms text clickable.
            createAlertTerms.movementMethod = LinkMovementMethod.getInstance()
            createAlertTerms.text = viewModel.termsText
        }

        // A true value opens a sheet only if none is open, and any later true is ignored. A false
        // value dismisses the open sheet and clears the reference.
        viewModel.pushPermissionNeeded.observe(viewLifecycleOwner) { shouldShow ->
            when {
                shouldShow -> if (pushNotificationsDialog == null) {
                    PushNotificationsBottomSheetDialogFragment().also { notificationsDialog ->
                        viewModel.isTermsAccepted = true
                        // Closing the sheet through this callback switches pushEnabled off.
                        // onResume clears the callback so that closing after a permission grant
                        // leaves it on.
                        notificationsDialog.setOnDismissCallback {
                            viewModel.pushEnabled.value = false
                        }
                        notificationsDialog.show(childFragmentManager, "PushBottomSheet")
                        pushNotificationsDialog = notificationsDialog
                    }
                }

                else -> {
                    pushNotificationsDialog?.dismiss()
                    pushNotificationsDialog = null
                }
            }
        }

        viewModel.automaticCreationLive.observe(viewLifecycleOwner) { enabled ->
            if (enabled) {
                // The push toggle follows whether the terms were accepted earlier.
                viewModel.setPushEnabled(viewModel.isTermsAccepted)
                // Runs only on API 33 and above, where notifications need a runtime permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    updatePushPermission()
                }
                binding.brandLogo.gone()
                binding.createAlertTitle.apply {
                    text = getString(StringIds.job_alert_onboarding_headline)
                    gravity = Gravity.CENTER
                }
                binding.createAlertNotifyLabel.apply {
                    text = getString(StringIds.job_alert_onboarding_sub_headline)
                    gravity = Gravity.CENTER
                }
                binding.createAlertNotifyCriteria.invisible()
                // The top and bottom rounded backgrounds join the two switches into one block,
                // with horizontal padding only.
                binding.createAlertNotifySwitch.apply {
                    text = getString(StringIds.job_alert_onboarding_push_notifications)
                    background = ResourcesCompat.getDrawable(
                        resources,
                        DrawableResources.background_rounded_top,
                        requireContext().theme,
                    )
                    setPadding(horizontalPadding, 0, horizontalPadding, 0)
                }
                binding.createAlertCriteriaSwitch.apply {
                    text = getString(StringIds.job_alert_onboarding_emails)
                    background = ResourcesCompat.getDrawable(
                        resources,
                        DrawableResources.background_rounded_bottom,
                        requireContext().theme,
                    )
                    setPadding(horizontalPadding, 0, horizontalPadding, 0)
                }
            }
        }
    }

    private fun observeScreenActions() {
        // The shared model decides the result of submitSearch: an error message or the home
        // screen.
        sharedViewModel.navigationEvents.observe(viewLifecycleOwner) { screenAction ->
            when (screenAction) {
                FirstVisitSharedViewModel.NavigationEvent.ShowError -> {
                    showMessage(
                        SCMessage(StringIds.generic_error),
                    )
                }

                is FirstVisitSharedViewModel.NavigationEvent.GoToSearchResult -> navigator.openHome()
            }
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner) { screenAction ->
            when (screenAction) {
                is FirstVisitJobAlertViewModel.Event.GoToUrl -> navigator.openUrl(
                    screenAction.url,
                )
            }
        }

        // Fills the criteria label, which stays invisible while automatic creation is enabled.
        viewModel.searchCriteriaLabel.observe(viewLifecycleOwner) { criteria ->
            binding.createAlertNotifyCriteria.text = criteria
        }
    }

    override fun onOrientationUnchanged() {
        viewModel.trackPageView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the platform move transition to animate shared elements into this screen.
        val transition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move)
        sharedElementEnterTransition = transition
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so that the fragment does not keep a detached view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Permission was granted while away: close the dialog without triggering its dismiss callback
        if (viewModel.hasNotificationPermission() && viewModel.isTermsAccepted) {
            pushNotificationsDialog?.run {
                clearDismissCallback()
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers here do not read firstVisitListener, so they can run before it is
        // injected. setupNextButton and the criteria read below do read it.
        setupViewModelBindings()
        injectFirstVisitListener()
        setupNextButton()
        observeScreenActions()

        // Runs only on first creation. After recreation, the view model kept by ViewModelProvider
        // still holds its criteria.
        if (savedInstanceState == null) {
            viewModel.setSearchCriteria(currentCriteria())
        }
    }

    /**
     * A cancelled filter is tracked and then treated like the next button: the current criteria
     * are still submitted.
     */
    override fun onCancel() {
        viewModel.trackEvent()
        sharedViewModel.submitSearch(currentCriteria())
    }
}
