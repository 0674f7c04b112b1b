/*
 * Shows a web apply form inside a bottom sheet, using a web view supplied by a bound apply-details
 * service. initViews binds the service connection with a WebViewDetailsCallback. Once the service
 * is bound, the callback builds the request headers, acquires a web view for the apply URL and
 * passes it to attachWebView. It also stores the binder so onDetach can release it. onViewCreated
 * wires the navigation bar and apply button, then starts a transition that ends in
 * expandBottomSheet, where the web view is inserted once it arrives. Back presses, handled between
 * onStart and onStop, end the flow through onApplyFinished.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.apply.transition.ApplyButtonStyle
import app.applydetails.ApplyDetailsServiceConnection
import app.data.repository.ConfigRepository
import app.di3.ScopeManager
import app.experiments.FeatureFlag
import app.listing2.ApplyStatusModel
import app.util.putIfNotNull
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.service.SCApplyDetailsService
import com.stepstone.base.util.AuthHeaderProvider
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import toothpick.ktp.delegate.EagerDelegateProvider
import transition.enableLayoutTransition
import transition.setClickAction
import binder.BinderCallback

class ApplyWebViewFragment : AbstractApplyWebViewFragment(), SCWebViewNavigationBarComponent.NavigationBarListener {

    private val authHeaderProvider: AuthHeaderProvider by EagerDelegateProvider(AuthHeaderProvider::class.java)
    private val configRepository: ConfigRepository by EagerDelegateProvider(ConfigRepository::class.java)
    private var viewLoader: ApplyDetailsServiceConnection? = null
    private var apiDetailsCallback: SCApplyDetailsService.ServiceBinder? = null

    /**
     * The cast throws ClassCastException if the shared view model holds another details type;
     * being lazy, that happens on first use.
     */
    private val webApplyDetails by lazy { sharedViewModel.applyTypeDetails as SCWebApplyTypeDetails }

    /**
     * Scoped to the activity, so the same instance is shared with the activity's other fragments;
     * requireActivity needs the fragment attached at first access.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity(), ScopeManager.getFromBaseScope(ViewModelFactory::class.java))[ApplySharedViewModel::class.java]
    }

    private val applyType by lazy {
        // Internal maps to INTERNAL; every other subtype maps to EXTERNAL.
        when (webApplyDetails is SCWebApplyTypeDetails.Internal) {
            true -> ApplyButtonStyle.INTERNAL
            false -> ApplyButtonStyle.EXTERNAL
        }
    }

    private val applyFormsAnimatorProvider: ApplyFormsAnimatorProvider by EagerDelegateProvider(ApplyFormsAnimatorProvider::class.java)
    private val applyInfo by lazy { applyFormsAnimatorProvider.createSlideAnimator(webApplyDetails, applyType) }

    /**
     * Enabled from construction, so while registered it takes every back press instead of the
     * activity's default handling.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onApplyFinished()
        }
    }

    private fun expandBottomSheet() {
        binding.apply {
            // The service's web view may arrive after the sheet's first layout: it is added when it does.
            val attach = {
                webViewHolder.observeNextNonNull { webView ->
                    applyBottomSheetView.layoutTransition = LayoutTransition()
                    applyBottomSheetView.enableLayoutTransition()
                    applyBottomSheetView.addView(webView, 1)
                    // Weight 1 lets the web view fill the height left over by its siblings; index
                    // 1 places it after the first child.
                    val webViewParams = webView.layoutParams as LinearLayout.LayoutParams
                    webViewParams.weight = 1f
                    webView.layoutParams = webViewParams
                    applyBottomSheetView.layoutTransition = null
                }
            }
            // Does nothing if activityInterface is null.
            val showEmpty = {
                activityInterface?.showEmptyState()
            }
            // Runs once, on the next layout pass of the bottom sheet
            binding.applyBottomSheetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
                    // Removing itself first means attach and showEmpty run only for the first
                    // layout change.
                    view.removeOnLayoutChangeListener(this)
                    attach()
                    showEmpty()
                }
            })
            applyBottomSheetView.slideLayouts(arrayOf(applyBottomSheetView, webApplyFormNavigationBar))
        }
    }

    private fun isFirstLaunch(savedInstanceState: Bundle?) = savedInstanceState == null

    /**
     * A null bundle means a fresh creation, which gets the enter transition; a restored fragment
     * gets the return transition. Both pass expandBottomSheet as the callback.
     */
    private fun observeState(savedInstanceState: Bundle?) = when (isFirstLaunch(savedInstanceState)) {
        true -> {
            applyInfo.startWebViewEnterTransition(this, ::expandBottomSheet)
        }

        false -> {
            applyInfo.startWebViewReturnTransition(this, ::expandBottomSheet)
        }
    }

    private fun registerBackPress() {
        // If the fragment has no activity, no callback is registered; onStop removes it either
        // way.
        activity?.onBackPressedDispatcher?.addCallback(backPressCallback)
    }

    private fun unregisterBackPress() {
        backPressCallback.remove()
    }

    private fun setupViews() {
        // External forms update the host header from the URL without the override; the URL may be
        // null.
        if (webApplyDetails is SCWebApplyTypeDetails.External) {
            updateHostHeader(webApplyDetails.getApplyUrl(shouldOverrideApplyUrl = false))
        }

        if (webApplyDetails is SCWebApplyTypeDetails.Internal) {
            // Internal forms have no open-in-browser action.
            webApplyFormNavigationBar.hideOpenInBrowserButton()
        }

        webApplyFormNavigationBar.onNavigationBarIconClickListener = this

        // Starts the apply flow for the listing and its flag, with null as the third argument.
        binding.applyButton.setClickAction {
            startApply(
                webApplyDetails.getListing(),
                webApplyDetails.isListingFlagged(),
                null
            )
        }
    }

    private fun updateNavigationState(canGoBack: Boolean, canGoForward: Boolean) {
        // Skips updates that arrive while the fragment is not visible.
        if (isVisible) {
            webApplyFormNavigationBar.apply {
                setBackButtonEnabled(canGoBack)
                setForwardButtonEnabled(canGoForward)
            }
        }
    }

    override fun onFinished() {
        embeddedPresenter.updateStatus(webApplyDetails.getListing(), webApplyDetails.isListingFlagged())
    }

    override fun onOpenInBrowserClicked() {
        embeddedPresenter.hideLoading()
        // Loading is hidden even when the overridden URL is null, in which case nothing is opened.
        webApplyDetails.getApplyUrl(shouldOverrideApplyUrl = true)?.let { applyUrl ->
            navigator.openApplyUrl(applyUrl)
        }
    }

    override fun onBackClicked() {
        // No-op until a web view has been delivered.
        webViewHolder.value?.let { webView ->
            if (webView.canGoBack()) {
                webView.goBack()
            }
        }
    }

    override fun onPageReady() {
        // Refreshes the back and forward buttons for the current web view and for any later one.
        webViewHolder.observeWithCurrent { webView ->
            updateNavigationState(webView.canGoBack(), webView.canGoForward())
        }
    }

    override fun showFormField(applyStatusModel: ApplyStatusModel, formFieldName: String?) {
        activityInterface?.showError(applyStatusModel)
        // Reports the error, then opens the apply-complete screen anchored on the bottom sheet
        // view.
        navigator.openApplyComplete(webApplyDetails.getListing(), binding.applyBottomSheetView, "0", null, webApplyDetails.getRecommendations())
    }

    override fun onForwardClicked() {
        webViewHolder.value?.let { webView ->
            if (webView.canGoForward()) {
                webView.goForward()
            }
        }
    }

    override fun initViews() {
        // The feature flag and API key are read once, when the connection is bound.
        viewLoader = ApplyDetailsServiceConnection(requireActivity()).apply {
            bind(
                WebViewDetailsCallback(
                    webViewFragment = this@ApplyWebViewFragment,
                    authHeaderProvider = authHeaderProvider,
                    shouldOverrideApplyUrl = featureResolver.isEnabled(FeatureFlag.OVERRIDE_APPLY_URL),
                    apiKey = configRepository.getApiKey()
                )
            )
        }
    }

    override fun onApplyFinished() {
        // Expands the apply button first; navigation to the preparing screen and closing happen in
        // its completion block.
        applyInfo.expandApplyButton(this) {
            applyFormsNavigator.navigateToPreparingAndClose()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Holds back the enter transition so it does not run before this fragment starts it.
        postponeEnterTransition()
    }

    override fun onDetach() {
        super.onDetach()
        // The binder releases its hold on the activity before it is cleared and the connection
        // unbound.
        apiDetailsCallback?.releaseContext(requireActivity())
        apiDetailsCallback = null
        viewLoader?.unbind()
    }

    override fun onStart() {
        super.onStart()
        registerBackPress()
    }

    override fun onStop() {
        // Mirrors onStart so the callback is active only while the fragment is started.
        unregisterBackPress()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeState(savedInstanceState)
    }

    // Loads the apply URL with auth headers into a web view once the service is bound
    internal class WebViewDetailsCallback(
        private val webViewFragment: ApplyWebViewFragment,
        private val authHeaderProvider: AuthHeaderProvider,
        private val shouldOverrideApplyUrl: Boolean,
        private val apiKey: String
    ) : BinderCallback<SCApplyDetailsService.ServiceBinder> {
        override fun onBound(binder: SCApplyDetailsService.ServiceBinder?) {
            // Without an apply URL it returns early, so no binder is stored and onDetach has
            // nothing to release.
            val applyUrl = webViewFragment.webApplyDetails.getApplyUrl(shouldOverrideApplyUrl) ?: return
            binder?.let { serviceBinder ->
                val activity = webViewFragment.requireActivity()
                val headers: MutableMap<String, String> = mutableMapOf()
                // Null header values are skipped; the ApiKey entry is added after the
                // authorization headers.
                authHeaderProvider.getAuthorizationHeaders().forEach { headers.putIfNotNull(it.key, it.value) }
                headers.putIfNotNull("ApiKey", apiKey)
                serviceBinder.acquireWebView(activity, applyUrl, headers).let { webView ->
                    webViewFragment.attachWebView(webView)
                }
            }
            // Stored even when the binder is null.
            webViewFragment.apiDetailsCallback = binder
        }
    }
}
