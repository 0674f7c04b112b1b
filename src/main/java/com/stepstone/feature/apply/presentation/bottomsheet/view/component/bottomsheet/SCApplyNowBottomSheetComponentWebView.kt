/*
 * Shows a web apply flow inside the apply bottom sheet and links a web-view navigation bar to the
 * WebView history. Dependencies are injected in init with the Activity context. On attach, an
 * ApplyDetailsServiceConnection loads apply details, and DetailsLoadCallback builds the apply URL
 * with auth and API-key headers, loads it and stores the details. On detach those details are
 * unbound and the loader is cancelled.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import butterknife.ButterKnife
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.common.extension.putEntry
import app.data.repository.ConfigRepository
import app.experiments.FeatureFlag
import com.stepstone.base.domain.service.SCFeatureResolver
import com.stepstone.base.service.SCApplyDetailsService
import com.stepstone.base.service.ServiceCallback
import app.applydetails.ApplyDetailsServiceConnection
import com.stepstone.base.util.SCAuthHeaderProvider
import com.stepstone.base.util.injection.Injector
import toothpick.ktp.delegate.EagerDelegateProvider

@SuppressLint("ViewConstructor")
class SCApplyNowBottomSheetComponentWebView(
    context: Context,
    bottomSheetHeader: SCApplyNowBottomSheetHeader,
    private val webViewNavigationBar: SCWebViewNavigationBarComponent,
    private val applyTypeDetails: SCWebApplyTypeDetails
) : SCAbstractBottomSheetWebViewComponent(context, bottomSheetHeader),
    SCWebViewNavigationBarComponent.OnNavigationBarIconClickListener {

    /**
     * Eager delegates are filled when Injector.inject runs in init, so they are ready by the time
     * onComponentAttached reads them.
     */
    private val authHeaderProvider by EagerDelegateProvider(SCAuthHeaderProvider::class.java)
    private val featureResolver by EagerDelegateProvider(SCFeatureResolver::class.java)
    private val configRepository by EagerDelegateProvider(ConfigRepository::class.java)

    private var detailsLoader: ApplyDetailsServiceConnection? = null
    private var applyDetails: SCApplyDetailsService.ApplyDetails? = null
    /**
     * True until the first refreshContent that has a WebView, so that first refresh always leaves
     * the back button disabled, even when the WebView can already go back.
     */
    private var initial = true

    init {
        orientation = LinearLayout.VERTICAL
        Injector.inject(this, context as Activity)
        ButterKnife.bind(this)

        // External applies show the URL built with the override flag false as the toolbar title;
        // Internal ones hide the open-in-browser icon.
        if (applyTypeDetails is SCWebApplyTypeDetails.External) {
            setToolbarTitle(applyTypeDetails.getUrl(false))
        }

        if (applyTypeDetails is SCWebApplyTypeDetails.Internal) {
            webViewNavigationBar.openInBrowserImageView.visibility = GONE
        }

        webViewNavigationBar.setOnNavigationBarIconClickListener(this)
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onOpenInBrowserClick() {
        super.onOpenInBrowserClick()
    }

    /**
     * Each button acts only when the WebView exists and has history in that direction; otherwise
     * the click is ignored.
     */
    override fun onBackClick() {
        if (webView?.canGoBack() == true)
            webView?.goBack()
    }

    override fun onForwardClick() {
        if (webView?.canGoForward() == true)
            webView?.goForward()
    }

    override fun refreshContent() {
        if (webView != null) {
            webViewNavigationBar.setBackButtonEnabled(!initial && webView?.canGoBack() == true)
            initial = false
            webViewNavigationBar.setForwardButtonEnabled(webView?.canGoForward() == true)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The field is cleared after unbinding, so a second detach does not unbind the same
        // details again.
        applyDetails?.unbind(context)
        applyDetails = null
        detailsLoader?.cancel()
    }

    override fun onComponentAttached() {
        // Each attach replaces detailsLoader with a new connection. The feature flag value is
        // passed on to getUrl when the URL is built.
        detailsLoader = ApplyDetailsServiceConnection(context).apply {
            load(
                DetailsLoadCallback(
                    bottomSheetComponentWebView = this@SCApplyNowBottomSheetComponentWebView,
                    authHeaderProvider = authHeaderProvider,
                    overrideApplyUrl = featureResolver.isEnabled(FeatureFlag.OVERRIDE_APPLY_URL),
                    apiKey = configRepository.apiKey
                )
            )
        }
    }

    class DetailsLoadCallback(
        private val bottomSheetComponentWebView: SCApplyNowBottomSheetComponentWebView,
        private val authHeaderProvider: SCAuthHeaderProvider,
        private val overrideApplyUrl: Boolean,
        private val apiKey: String
    ) : ServiceCallback<SCApplyDetailsService.ApplyDetails> {

        override fun onSuccess(applyDetails: SCApplyDetailsService.ApplyDetails?) {
            val appContext = bottomSheetComponentWebView.context
            val applyUrl = bottomSheetComponentWebView.applyTypeDetails.getUrl(overrideApplyUrl)
            // Two headers go with the apply URL: the provider's auth header under its own name,
            // and the API key under "ApiKey".
            val authHeaders = mutableMapOf<String, String>()
                .apply {
                    putEntry(authHeaderProvider.headerName, authHeaderProvider.authHeader)
                    putEntry("ApiKey", apiKey)
                }

            // applyDetails is asserted non-null, so a success with null details throws here before
            // anything is stored. The details are then kept so onDetachedFromWindow can unbind
            // them.
            bottomSheetComponentWebView.loadUrl(applyDetails!!.buildApplyUrl(appContext, applyUrl, authHeaders))
            bottomSheetComponentWebView.applyDetails = applyDetails
        }
    }
}
