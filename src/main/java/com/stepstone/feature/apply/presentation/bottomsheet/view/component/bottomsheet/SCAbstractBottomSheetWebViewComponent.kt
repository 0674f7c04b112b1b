/*
 * Base layout for bottom-sheet apply steps that show a web page. attachWebView moves a given
 * SCWebView into this layout and wires it up: a web client that reports page loads back here, a
 * file-upload chrome client, a JavaScript bridge and a download controller. Permission and
 * activity results are forwarded to those helpers. Attaching the web view and each finished page
 * load both call refreshContent. Subclasses supply that method and onComponentAttached, which runs
 * whenever the view is attached to a window.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.LinearLayout
import app.permission.PermissionModel
import app.permission.PermissionRequestListener
import app.permission.PermissionMessageListener
import com.stepstone.base.core.ui.webview.SCWebView
import app.callback3.FileUploadWebChromeClient
import app.download2.DownloadController
import app.download2.DownloadRequestCreator
import app.webview4.CustomWebViewClient
import app.webview4.SslErrorListener
import app.webview4.WebLoadingListener
import webview2.WebViewUrlHandler
import com.stepstone.base.core.ui.webview.webclient.redirection.LinkBehaviour
import app.experiments.FeatureFlag
import feature.FeatureResolver
import ui.statemachine.ActivityResultListener
import com.stepstone.feature.apply.presentation.bottomsheet.view.SCBottomSheetApplyActivity
import webview.analytics.MessageListener
import com.stepstone.feature.apply.presentation.webview.SCApplyNowWebAppInterface
import java.net.URL
import toothpick.ktp.delegate.inject

/**
 * The context must be an Activity and an SCBottomSheetApplyActivity, because attachWebView casts
 * it to both.
 */
abstract class SCAbstractBottomSheetWebViewComponent(
        context: Context,
        private val bottomSheetHeader: SCApplyNowBottomSheetHeader
) : LinearLayout(context),
        WebLoadingListener,
        ActivityResultListener,
        PermissionRequestListener,
        MessageListener {

    private val featureResolver: FeatureResolver by inject()

    private val applyNowWebAppInterface: SCApplyNowWebAppInterface by inject()

    protected var webView: SCWebView? = null
    private var chromeHandler: FileUploadWebChromeClient? = null
    private var downloadHandler: DownloadController? = null
    private var permissionsProvider: PermissionMessageListener? = null
    /**
     * Stays true until the first page finishes after attaching. Detaching resets it, so a
     * reattached view clears its history again.
     */
    private var awaitingFirstLoad: Boolean = true

    override fun onPageFinished(url: String) {
        // History is cleared once after the first page load so that back navigation does not return to it
        if (awaitingFirstLoad) {
            webView?.clearHistory()
            awaitingFirstLoad = false
        }

        refreshContent()
    }


    override fun onPermissionGranted(permissionModel: PermissionModel) {
        chromeHandler?.onPermissionGranted(permissionModel)
        downloadHandler?.onPermissionGranted(permissionModel)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        chromeHandler?.onPermissionDenied(permissionModel)
        downloadHandler?.onPermissionDenied(permissionModel)
    }

    /**
     * Only request code 15 is claimed, and its result goes to the file-upload chrome client.
     * Returning false for any other code leaves that result to other listeners.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        return when (requestCode) {
            15 -> {
                chromeHandler?.handleActivityResult(resultCode, intent)
                true
            }
            else -> false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onComponentAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Any pending file-upload request is ended as cancelled when the view leaves the window.
        chromeHandler?.handleActivityResult(Activity.RESULT_CANCELED, null)
        awaitingFirstLoad = true
    }

    /**
     * The provider takes effect only if set before attachWebView, the one place it is read.
     */
    fun setSystemPermissionsMechanismProvider(provider: PermissionMessageListener) {
        this.permissionsProvider = provider
    }

    /**
     * Only a valid URL changes the title, and the header then shows just its host, without scheme,
     * path or query. A null or invalid URL leaves the title as it was.
     */
    open fun setToolbarTitle(applyUrl: String?) {
        if (URLUtil.isValidUrl(applyUrl)) {
            val host = URL(applyUrl).host
            bottomSheetHeader.setTitle(host)
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    fun attachWebView(webView: SCWebView) {
        this.webView = webView

        // A view can have only one parent, so the web view is removed from any earlier container
        // before being added here.
        if (webView.parent != null) {
            (webView.parent as ViewGroup).removeView(webView)
        }

        addView(webView)

        val linkBehaviours = arrayOf<LinkBehaviour>(WebViewUrlHandler())
        // Whether SSL certificate errors are bypassed is decided by a feature flag
        val sslErrorCallback = object : SslErrorListener {
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError?): Boolean {
                return featureResolver.isFeatureEnabled(FeatureFlag.BYPASS_HTTPS_CERTIFICATE)
            }
        }
        webView.webViewClient = CustomWebViewClient(this, linkBehaviours, sslErrorCallback)

        val activity = context as android.app.Activity
        // A provider that was set takes precedence. Otherwise the context itself must implement
        // PermissionMessageListener, or this cast fails.
        val provider = permissionsProvider ?: (context as PermissionMessageListener)

        chromeHandler = FileUploadWebChromeClient(activity, provider)
        webView.webChromeClient = chromeHandler

        // Success callbacks from page scripts go to the activity, and fallback callbacks go to
        // this component as a MessageListener.
        applyNowWebAppInterface.setSucceededListener(context as SCBottomSheetApplyActivity)
        applyNowWebAppInterface.setFallbackListener(this)
        // Page scripts reach the bridge under this name.
        webView.addJavascriptInterface(applyNowWebAppInterface, "PLNativeBridge_AndroidWebAppInterfaceDefault")

        val application = webView.context.applicationContext as Application
        val downloadNameResolver = DownloadRequestCreator()
        // The download controller uses the application context and shares the chrome client's
        // permission provider.
        downloadHandler = DownloadController(application, provider, downloadNameResolver)
        webView.setDownloadListener(downloadHandler)

        refreshContent()
    }

    override fun loadUrl(url: String) {
        // Loading is posted to the web view's queue, so it runs after pending view work. With no
        // web view attached, nothing is loaded and the title does not change.
        webView?.post {
            webView?.loadUrl(url)
            setToolbarTitle(url)
        }
    }

    abstract fun onComponentAttached()

    abstract fun refreshContent()

}
