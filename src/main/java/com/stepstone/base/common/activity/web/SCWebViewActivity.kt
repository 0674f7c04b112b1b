/*
 * Shows one web page in a WebView, reading its URL and title from the launching intent's "url" and
 * "pageTitle" extras, with a back/forward navigation bar and permission handling for file uploads.
 * onCreate sets the layout and title, then initWebView attaches a FileUploadWebChromeClient and a
 * CustomWebViewClient, and then loading starts. CustomWebViewClient reports back through
 * WebLoadingListener, so onPageLoadFinished hides the progress indicator and refreshes the bar.
 * Permission requests go from showMessage to the injected presenter and come back through the
 * PermissionsView callbacks, with request code 15 marking file-upload traffic. webChromeClient is
 * lateinit, so permission and activity-result callbacks rely on initWebView having run first.
 */
package com.stepstone.base.common.activity.web

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewStub
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import viewbinding.bindView
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent
import com.stepstone.base.core.permissions.presentation.PermissionsView
import com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.message.SCMessage
import app.experiments.FeatureFlag
import app.contract.FeatureFlags
import app.permission.PermissionHost
import app.permission.PermissionMessageListener
import app.permission.PermissionModel
import permissions.PermissionListener
import app.resources.LayoutIds
import app.resources.ViewIdResources
import app.strings.StringIds
import timber.log.Timber
import toothpick.ktp.delegate.inject
import webview2.UrlHandler
import webview2.WebViewUrlHandler
import app.util.bundleToString
import app.callback3.FileUploadWebChromeClient
import app.webview4.CustomWebViewClient
import app.webview4.SslErrorListener
import app.webview4.WebLoadingListener

open class SCWebViewActivity : SCActivity(), WebLoadingListener, SCWebViewNavigationBarComponent.NavigationBarListener,
    PermissionsView, PermissionMessageListener, PermissionHost {

    private val featureResolver: FeatureFlags by inject()
    private val permissionsPresenter: PermissionListener by inject()
    private val permissionsNavigator: SCSystemPermissionsNavigator by inject()
    private val requestPermissionUtil: SCRequestPermissionUtil by inject()

    val webView: WebView by bindView(ViewIdResources.sc_wv_webview_activity_webview)
    private val navigationBar: SCWebViewNavigationBarComponent by bindView(ViewIdResources.sc_nb_webview_activity_navigation)
    private val stripeStub: ViewStub by bindView(ViewIdResources.sc_activity_webview_stripe)
    /**
     * Resolved on first access, in onCreate; a missing or non-String extra throws with a message
     * that says whether the key existed, so only an empty string reaches the generic-error branch
     * in onCreate.
     */
    private val url: String by lazy {
        intent?.extras?.get("url") as? String
            ?: throw IllegalArgumentException(
                "Value for key 'url' was null. Key present: '${intent?.extras?.containsKey("url")}'. " +
                    "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
            )
    }
    /**
     * Read by setTitle in onCreate, so a missing title fails before the WebView is configured.
     */
    private val pageTitle: String by lazy {
        intent?.extras?.get("pageTitle") as? String
            ?: throw IllegalArgumentException(
                "Value for key 'pageTitle' was null. Key present: '${intent?.extras?.containsKey("pageTitle")}'. " +
                    "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
            )
    }
    /**
     * Assigned only in initWebView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webChromeClient: FileUploadWebChromeClient

    companion object {
        /**
         * Tags both the permission models built here and the activity results, so
         * onPermissionDenied and onActivityResult can pick out file-upload traffic.
         */
        private const val FILE_UPLOAD_ACTIVITY_REQUEST_CODE = 15
    }

    /**
     * Checked on each SSL error, so the flag's current value applies to every error.
     */
    private fun shouldBypassHttps(): Boolean = featureResolver.isEnabled(FeatureFlag.BYPASS_HTTPS_CERTIFICATE)

    private fun configureDebugging() {
        WebView.setWebContentsDebuggingEnabled(featureResolver.isEnabled(FeatureFlag.WEB_CONTENTS_DEBUGGING))
    }

    /**
     * Runs once at startup and again after every page load, because canGoBack and canGoForward
     * change as the history grows.
     */
    private fun setupNavigationBar() {
        with(navigationBar) {
            visibility = View.VISIBLE
            hideOpenInBrowserButton()
            setBackButtonEnabled(webView.canGoBack())
            setForwardButtonEnabled(webView.canGoForward())
            onNavigationBarIconClickListener = this@SCWebViewActivity
        }
    }

    override fun onPageLoadStarted(view: WebView, url: String, favicon: Bitmap?) {
        // Do nothing
    }

    /**
     * Unlike onBackPressed, this never leaves the activity when there is no history.
     */
    override fun onBackClicked() {
        if (webView.canGoBack()) {
            webView.goBack()
        }
    }

    /**
     * Calls the superclass directly, skipping the history check in this class's onBackPressed, so
     * the activity closes even if the page has history.
     */
    override fun onNavigationClicked() {
        super.onBackPressed()
    }

    /**
     * Shows the denied-permission explanation first, then has the chrome client start the request.
     */
    override fun requestPermissions(permissionModel: PermissionModel) {
        requestPermissionUtil.showPermissionDialog(permissionModel.deniedPermissionMessage)
        webChromeClient.requestPermissions(permissionModel)
    }

    /**
     * Only denials with code 15 reach the chrome client; any other denial is ignored.
     */
    override fun onPermissionDenied(permissionModel: PermissionModel) {
        if (permissionModel.requestCode == FILE_UPLOAD_ACTIVITY_REQUEST_CODE) {
            webChromeClient.onPermissionDenied(permissionModel)
        }
    }

    override fun onForwardClicked() {
        if (webView.canGoForward()) {
            webView.goForward()
        }
    }

    override fun onOpenInBrowserClicked() {
        // Do nothing
    }

    override fun requestSystemPermissions(permissionModel: PermissionModel) {
        permissionsNavigator.requestPermissions(permissionModel, this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected open fun initWebView() {
        webChromeClient = FileUploadWebChromeClient(this, this)

        webView.webChromeClient = webChromeClient
        webView.webViewClient = CustomWebViewClient(
            this,
            createWebClients(),
            object : SslErrorListener {
                // The returned value decides whether CustomWebViewClient proceeds past the
                // certificate error; it depends only on the BYPASS_HTTPS_CERTIFICATE flag.
                override fun shouldProceedOnSslError(view: WebView, handler: SslErrorHandler, error: SslError?) =
                    shouldBypassHttps()
            }
        )

        // Applied before onCreate calls loadUrl, so the first page already uses these settings;
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy even if it is expired and fetches only when
        // no cache entry exists.
        with(webView.settings) {
            javaScriptEnabled = true
            allowFileAccess = true
            setDomStorageEnabled(true)
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        configureDebugging()
    }

    override fun showMessage(permission: String) {
        // Wraps the single permission in a model with code 15 and the file-access message, with
        // this activity as the listener.
        permissionsPresenter.requestPermission(createPermissionModel(permission))
    }

    override fun onPageLoadFinished(url: String) {
        hideProgress()
        setupNavigationBar()
    }

    private fun loadPageUrl() {
        Timber.d("Load URL in WebView: %s", url)
        webView.loadUrl(url)
    }

    private fun forwardActivityResult(resultCode: Int, data: Intent?) {
        webChromeClient.onFileChooserResult(resultCode, data)
    }

    private fun createPermissionModel(permission: String): PermissionModel {
        return PermissionModel(
            listOf(permission),
            FILE_UPLOAD_ACTIVITY_REQUEST_CODE,
            StringIds.generic_grant_permission_files_message,
            this
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // File-chooser results go to the chrome client; any other request code takes the default
        // handling.
        if (requestCode == FILE_UPLOAD_ACTIVITY_REQUEST_CODE) {
            forwardActivityResult(resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Steps back through the page history first and closes the activity only when there is no
        // history left.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshot prevention is applied before any content is set.
        if (featureResolver.isEnabled(FeatureFlag.SCREENSHOT_PREVENTION)) {
            preventScreenshots()
        }
        setContentView(LayoutIds.sc_activity_webview)
        setTitle(pageTitle)
        initWebView()
        setupNavigationBar()
        // Loading starts only after initWebView, so both clients and the settings are in place; an
        // empty URL shows a generic error instead and loads nothing.
        if (url.isNotEmpty()) {
            showLoading()
            loadPageUrl()
        } else {
            show(SCMessage(StringIds.generic_error))
        }
        permissionsPresenter.showPermissionDialog(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds no items; returning true keeps the options menu enabled.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told the permissions were denied whenever the activity is destroyed.
        permissionsPresenter.onPermissionsDenied()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the request code and the permission names reach the presenter; grantResults is not
        // passed on.
        permissionsPresenter.onRequestPermissionsResult(requestCode, permissions)
    }

    /**
     * Subclasses override this to supply their own UrlHandler chain; by default it holds one
     * WebViewUrlHandler, and initWebView passes the array into CustomWebViewClient.
     */
    protected open fun createWebClients(): Array<UrlHandler> {
        return arrayOf(
            WebViewUrlHandler()
        )
    }

    fun showStripeIfEnabled() {
        if (featureResolver.isEnabled(FeatureFlag.SHOW_PARTNERSHIP_STRIPE_ON_WEB_VIEWS)) {
            // A ViewStub can be inflated only once, so this must run at most once while the flag
            // is enabled.
            stripeStub.inflate()
        }
    }
}
