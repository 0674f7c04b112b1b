/*
 * A base Fragment that hosts an apply-flow WebView inside a bottom sheet and wires its web client,
 * chrome client, JavaScript bridge, download listener and permission routing to this fragment.
 * onAttach captures the activity as a QuestionnaireView. onCreateView inflates the binding.
 * onActivityCreated runs the subclass initViews and attaches the presenter. attachWebView then
 * installs everything on a WebView and publishes it through webViewHolder. Page-load callbacks
 * clear history once and call the subclass hook onPageReady, while completion callbacks set the
 * activity result and call onApplyFinished.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider

import app.apply.binding.ApplyWebViewBinding
import webview.analytics.MessageListener
import webview.analytics.ResultCallback
import app.callback3.FileUploadWebChromeClient
import app.di3.ScopeManager
import app.download2.DownloadController
import app.download2.DownloadRequestCreator
import app.experiments.FeatureFlag
import com.stepstone.base.domain.service.SCFeatureResolver
import app.questionnaire.view.QuestionnaireView
import app.questionnaire.view.QuestionnaireListener
import app.listing2.ApplyStatusModel
import app.listing2.ListingModel
import app.log.Logger
import app.util3.ObservableValue
import app.permission.PermissionModel
import app.permission.PermissionRequestListener
import app.permission.PermissionMessageListener
import profile.ProfileFormCallback
import profile.ProfileDocumentView
import webview2.UrlHandler
import webview2.WebViewUrlHandler
import app.webview4.CustomWebViewClient
import app.webview4.SslErrorListener
import app.webview4.WebLoadingListener

import com.stepstone.base.common.component.SCWebViewNavigationBarComponent
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.os.SCDeviceApiLevelUtil
import com.stepstone.base.core.ui.utils.webview.SCWebView
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.R
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivity
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import com.stepstone.feature.apply.presentation.webview.ApplyWebAppInterface

import java.net.URL

import toothpick.ktp.delegate.inject

/**
 * Template class which bootstraps the ApplyWebview callbacks.
 */
abstract class AbstractApplyWebViewFragment : SCFragment(),
    ProfileDocumentView,
    QuestionnaireListener,
    WebLoadingListener,
    ResultCallback,
    MessageListener,
    PermissionRequestListener {

    /**
     * Lazy because sharedViewModel needs requireActivity, so the first read must happen while the
     * fragment is attached, or it throws.
     */
    private val applyTypeDetails by lazy { sharedViewModel.applyTypeDetails }

    protected val embeddedPresenter: ProfileFormCallback by inject()
    protected val navigator: ApplyNavigator by inject()
    protected val featureResolver: SCFeatureResolver by inject()
    protected val applyFormsNavigator: ApplyFormsNavigator by inject()
    private val applyWebAppInterface: ApplyWebAppInterface by inject()
    private val deviceApiLevelUtil: SCDeviceApiLevelUtil by inject()

    /**
     * Keyed to the hosting activity, so every fragment in the same activity gets the same
     * ApplySharedViewModel instance.
     */
    private val sharedViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))
            .get(ApplySharedViewModel::class.java)
    }

    /**
     * Assigned in onAttach by casting the activity, so a host that is not a QuestionnaireView
     * fails there with a ClassCastException.
     */
    protected var activityInterface: QuestionnaireView? = null
        private set
    private var webChromeClient: FileUploadWebChromeClient? = null
    private var permissionsProvider: PermissionMessageListener? = null
    private var downloadListener: DownloadController? = null
    /**
     * Set by attachWebView when the page is still loading, and consumed and reset by the next
     * onPageLoadFinished.
     */
    private var historyClearPending = false
    lateinit var binding: ApplyWebViewBinding
    lateinit var webApplyFormNavigationBar: SCWebViewNavigationBarComponent
    /**
     * Empty until attachWebView runs, so every read goes through a null-safe call.
     */
    protected val webViewHolder = ObservableValue<SCWebView>()

    /**
     * Posts to the WebView's message queue and re-reads the holder inside the post, so with no
     * WebView attached the message is silently dropped.
     */
    override fun onMessage(url: String) {
        webViewHolder.value?.post {
            webViewHolder.value?.loadUrl(url)
            updateHostHeader(url)
        }
    }

    /**
     * Fans the request out to both consumers, and each may still be null before attachWebView.
     */
    override fun requestPermissions(permissionModel: PermissionModel) {
        webChromeClient?.requestPermissions(permissionModel)
        downloadListener?.requestPermissions(permissionModel)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        webChromeClient?.onPermissionDenied(permissionModel)
        downloadListener?.onPermissionDenied(permissionModel)
    }

    /**
     * Only native apply opens the completion screen; other apply types ignore the title.
     */
    override fun showTitle(title: String?) {
        if (applyTypeDetails.isNativeApply()) {
            navigator.openApplyComplete(applyTypeDetails.getListing(),
                binding.applyBottomSheetView,
                "0",
                title,
                applyTypeDetails.getRecommendations())
        }
    }

    abstract fun initViews()

    override fun getLayoutResId() = R.layout.apply_web_view_fragment

    abstract fun onApplyFinished()

    /**
     * History is cleared before onPageReady, and only for the first load that finishes after an
     * attach mid-load, so pages loaded before that point are not reachable with back.
     */
    override fun onPageLoadFinished(url: String) {
        if (historyClearPending) {
            webViewHolder.value?.clearHistory()
            historyClearPending = false
        }
        onPageReady()
    }

    abstract fun onPageReady()

    /**
     * permissionsProvider must be set here before attachWebView, otherwise attachWebView falls
     * back to casting the context.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        embeddedPresenter.attachView(this)
        permissionsProvider = requireActivity() as ApplyActivity
    }

    /**
     * Any other request code, or a missing chrome client, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // result of the file chooser opened by the web chrome client
        if (requestCode == 15 &&
            webChromeClient != null) {
            webChromeClient?.onFileChooserResult(resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.activityInterface = requireActivity() as QuestionnaireView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        Logger.log("onCreateView: $this")
        trackerManager.sendLogMessage("Creating view for fragment: ${this.javaClass.simpleName}")
        // binding is lateinit, so showTitle, attachWebView and updateHostHeader throw if called
        // before this runs.
        binding = ApplyWebViewBinding.inflate(inflater, container, false)
        webApplyFormNavigationBar = binding.root.findViewById(R.id.webApplyFormNavigationBar)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        embeddedPresenter.detachView()
    }

    override fun onDetach() {
        super.onDetach()
        // Delivers a cancel so a file chooser still waiting gets an answer when the fragment
        // leaves.
        webChromeClient?.onFileChooserResult(Activity.RESULT_CANCELED, null)
    }

    /**
     * The message is unused; the activity result is set to OK before progress is shown and the
     * subclass finishes.
     */
    override fun updateFormField(applyStatusModel: ApplyStatusModel, message: String?) {
        activity?.setResult(Activity.RESULT_OK)
        activityInterface?.showProgress(applyStatusModel)
        onApplyFinished()
    }

    override fun onAction() {
        onApplyFinished()
    }

    fun startApply(listingModel: ListingModel, shouldBeAdded: Boolean, source: String?) {
        embeddedPresenter.showDialog(listingModel, shouldBeAdded, source)
    }

    /**
     * Detaches the WebView from any previous parent first, because Android rejects adding a view
     * that already has a parent.
     */
    fun attachWebView(webView: SCWebView) {
        webView.parent?.let {
            (it as ViewGroup).removeView(webView)
        }
        if (applyTypeDetails !is SCWebApplyTypeDetails) {
            // Index 1 places the WebView after the first child; weight 1 makes it take the
            // remaining space. The layoutParams cast assumes the bottom sheet view is a
            // LinearLayout, and web apply types skip this placement.
            binding.applyBottomSheetView.addView(webView, 1)
            val params = webView.layoutParams as LinearLayout.LayoutParams
            params.weight = 1f
            webView.layoutParams = params
        }
        val listeners: Array<UrlHandler> = arrayOf(WebViewUrlHandler())
        webView.webViewClient = CustomWebViewClient(
            this,
            listeners,
            object : SslErrorListener {
                override fun shouldProceedOnSslError(view: WebView,
                    handler: SslErrorHandler,
                    error: SslError?): Boolean {
                    return featureResolver.isEnabled(FeatureFlag.BYPASS_HTTPS_CERTIFICATE)
                }
            })

        // Uses the activity stored in onActivityCreated, or falls back to casting the context,
        // which throws if it is not a PermissionMessageListener.
        webChromeClient = FileUploadWebChromeClient(requireActivity(),
            permissionsProvider ?: context as PermissionMessageListener)

        webView.webChromeClient = webChromeClient

        // Routes both apply and fallback callbacks from the JavaScript bridge back to this
        // fragment.
        applyWebAppInterface.apply {
            setApplyListener(this@AbstractApplyWebViewFragment)
            setFallbackListener(this@AbstractApplyWebViewFragment)
        }
        webView.addJavascriptInterface(applyWebAppInterface,
            "PLNativeBridge_AndroidWebAppInterfaceDefault")

        // Built with the application context, so the controller does not keep the WebView's
        // context alive.
        downloadListener = DownloadController(webView.context.applicationContext as Application,
            permissionsProvider ?: context as PermissionMessageListener,
            DownloadRequestCreator(),
            deviceApiLevelUtil)
        webView.setDownloadListener(downloadListener)

        // onPageReady runs here for a page that is already loaded and runs again from
        // onPageLoadFinished.
        onPageReady()
        // For example, progress 40 sets the flag, so the next finished load clears the history;
        // progress 100 leaves the flag unchanged.
        if (webView.progress < 100) { //check if page is still loading
            historyClearPending = true
        }
        // Published last, so observers receive a WebView with all clients and listeners already
        // installed.
        webViewHolder.value = webView
    }

    /**
     * Shows only the host part of a valid URL in the header; a null or invalid URL leaves the
     * title unchanged.
     */
    open fun updateHostHeader(url: String?) {
        if (URLUtil.isValidUrl(url)) {
            binding.header.setTitle(URL(url).host)
        }
    }

    companion object
}
