/*
 * Hosts a bridge web view inside a Compose column and turns its callbacks into WebViewEvent values
 * sent through onWebViewStatusChange, while links, file picks and downloads are handled locally.
 * The view is built once and kept by remember. webViewRef is then pointed at it, so the callbacks,
 * the back handler and the AndroidView factory all reach the same instance. Two state holders are
 * shared. currentUrl is the URI last loaded by the AndroidView update block, and redirectionUrl is
 * the URL seen at the latest page start. canGoBack and canGoForward are refreshed only on page
 * start and enable the optional bottom bar's arrows.
 */
package app.webview

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.ValueCallback
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.google.gson.JsonParseException
import daltetia.simple.FrameHeight
import daltetia.simple.Icon
import daltetia.simple.IconToken
import daltetia.simple.IconToken2
import daltetia.simple.Tint
import app.design.tokens.Dimension
import app.design.tokens.toColor
import app.design.tokens.withOpacity
import app.bridge.callback.ClickListener
import app.download.FileSaver
import intentresolver.IntentResolver
import externalurl.ExternalUrlMatcher
import app.res.ThemeManager
import ui.webview.WebViewCommandState
import ui.webview.WebViewConfig
import ui.webview.WebViewEvent
import webview.FileChooserCallback
import webview.FileDownloadDelegate
import webview.JsonMessageListener
import webview.MessageCallback
import webview.TitleListener
import webview.UriCallback
import webview.UrlCallback
import webview.WebViewErrorListener
import webview.WebViewError
import webview.WebViewMessageHandler
import java.io.IOException

/**
 * Config values and delegates are read when the view is first created. Later recompositions only
 * reload when config.uri changes, apply commands from commandState, and redraw the bottom bar.
 */
@Composable
fun WebViewComponent(
    config: WebViewConfig,
    commandState: WebViewCommandState,
    webMessageEventDelegate: WebViewMessageHandler,
    onWebViewStatusChange: (WebViewEvent) -> Unit,
    backClickListener: ClickListener? = null
) {
    val context = LocalContext.current

    // Comparing against this value in the update block stops every recomposition from calling
    // loadUrl again.
    val currentUrl = remember { mutableStateOf<String?>(null) }

    // Set from the page-started callback, so after in-page navigation or a redirect it can differ
    // from config.uri. The open-in-browser action prefers it.
    val redirectionUrl = remember { mutableStateOf<String?>(null) }

    val downloadManager =
        remember { context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }

    val fileSaver = remember { FileSaver(context) }

    // Reassigned to the remembered view on each composition. Callbacks read it when they fire, not
    // when they are created, so they see the view once it exists.
    var webViewRef: BridgeWebView? = null

    // Mirrors the web view's history state. It is updated only in the page-started callback and
    // drives the enabled look of the bottom bar arrows.
    var canGoBack by remember { mutableStateOf(false) }

    var canGoForward by remember { mutableStateOf(false) }

    // A cancelled pick gives a null uri, which becomes an empty array. The pending chooser request
    // is still answered instead of being left open.
    val fileChooserLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri ->
            val results = uri?.let { arrayOf(it) } ?: arrayOf()
            fileChooserCallback?.onReceiveValue(results)
        }

    // Network URLs that ExternalUrlMatcher does not match in config.supportedExternalUrls go up as
    // ExternalLinkClicked. Everything else, such as a tel: URI or a matched https URL, is opened
    // through a system ACTION_VIEW intent.
    val onUri =
        object : UriCallback {
            override fun onUri(uri: Uri) {
                val urlFromMessage = uri.toString()
                if (URLUtil.isNetworkUrl(urlFromMessage) && !ExternalUrlMatcher
                        .isSupportedUrl(urlFromMessage, config.supportedExternalUrls)
                ) {
                    onWebViewStatusChange(WebViewEvent.ExternalLinkClicked(uri))
                } else {
                    openUri(context, uri)
                }
            }
        }
    // A request to open a new tab is sent to the system when config.allowOpeningNewTab is true.
    // Otherwise it is reported as an external link for the caller to handle.
    val onUrl =
        object : UrlCallback {
            override fun onUrl(url: String) {
                if (config.allowOpeningNewTab) {
                    openUri(context, Uri.parse(url))
                } else {
                    onWebViewStatusChange(
                        WebViewEvent
                            .ExternalLinkClicked(Uri.parse(url))
                    )
                }
            }
        }

    // A bare error is turned into a back-navigation request, while a detailed WebViewError is
    // forwarded as is.
    val errorListener =
        remember(onWebViewStatusChange) {
            object : WebViewErrorListener {
                override fun onReceivedError() {
                    onWebViewStatusChange(WebViewEvent.BackNavigationRequested)
                }
                override fun onReceivedWebError(webViewError: WebViewError) {
                    onWebViewStatusChange(WebViewEvent.WebViewErrorOccurred(webViewError))
                }
            }
        }

    val fileChooser =
        remember {
            object : FileChooserCallback {
                override fun onShowFileChooser(callback: ValueCallback<Array<Uri>>) {
                    fileChooserCallback = callback
                    fileChooserLauncher.launch("*/*")
                }
            }
        }

    // Two download paths exist. A ready DownloadManager.Request is queued with the system download
    // service. Inline base64 content is written by FileSaver, and its IOException is passed up to
    // the caller.
    val downloadListener =
        remember {
            object : FileDownloadDelegate {
                override fun enqueueDownload(fileDownloadRequest: DownloadManager.Request) {
                    downloadManager.enqueue(fileDownloadRequest)
                }
                @Throws(IOException::class)
                override fun onDownloadStart(
                    base64Data: String,
                    fileName: String,
                    mimeType: String
                ) {
                    fileSaver.saveBase64File(
                        base64Data,
                        fileName,
                        mimeType
                    )
                }
            }
        }

    // Wired as the page-started delegate. It records the starting URL and re-reads history so the
    // bottom bar arrows match the new page.
    val messageCallback =
        remember {
            object : MessageCallback {
                override fun onMessage(url: String) {
                    setRedirectionUrl(redirectionUrl, url)
                    canGoBack = webViewRef?.canGoBack() == true
                    canGoForward = webViewRef?.canGoForward() == true
                }
            }
        }

    // Wired as the page-finished delegate, so PageFinished carries the title reported for the
    // finished page.
    val titleListener =
        remember {
            object : TitleListener {
                override fun onTitleChanged(title: String) {
                    onWebViewStatusChange(WebViewEvent.PageFinished(title))
                }
            }
        }

    val jsonMessageListener =
        remember {
            object : JsonMessageListener {
                override fun onJsonMessage(exception: JsonParseException) {
                    onWebViewStatusChange(WebViewEvent.JsonParseExceptionOccurred(exception))
                }
            }
        }

    // No remember keys are given, so settings such as overrideLinks or userAgentSuffix are fixed
    // at creation. Changing them later in config does not reach the existing view.
    val bridgeWebView = remember {
        BridgeWebView.create(
            context = context,
            overrideLinks = config.overrideLinks,
            openExternalUrlDelegate = onUri,
            openInNewTabDelegate = onUrl,
            supportedExternalUrls = config.supportedExternalUrls,
            jsonParseExceptionTrackingDelegate = jsonMessageListener,
            eventDelegate = webMessageEventDelegate,
            fileChooserDelegate = fileChooser,
            fileDownloadDelegate = downloadListener,
            openWebViewErrorDelegate = errorListener,
            onPageStartedDelegate = messageCallback,
            onPageFinishedDelegate = titleListener,
            userAgentSuffix = config.userAgentSuffix,
            handleErrors = config.handleErrors,
            supportOfflineDisplaying = config.supportOfflineDisplaying
        )
    }
    webViewRef = bridgeWebView

    // Destroys the view when the component leaves composition, releasing the web view's resources.
    DisposableEffect(bridgeWebView) {
        onDispose { bridgeWebView.destroy() }
    }

    // Setup Android back button
    if (backClickListener != null) {
        // Installed only when a listener is supplied. Web history is walked back first, and the
        // listener runs only once no back entry remains.
        BackHandler {
            // Go back in the web view history if possible, otherwise delegate to the back click listener
            when {
                webViewRef?.canGoBack() == true -> webViewRef?.goBack()

                else -> backClickListener.onClick()
            }
        }
    }

    // The effect restarts only when the flag's value changes, and it reloads config.uri only when
    // the flag is true. The flag must go false and then true again before another reload can fire.
    LaunchedEffect(key1 = commandState.shouldRefreshWebView) {
        if (commandState.shouldRefreshWebView) {
            webViewRef?.loadUrl(config.uri.toString())
            onWebViewStatusChange(WebViewEvent.ReloadRequested)
        }
    }

    // Each distinct non-blank script runs once for its value as key. Sending the same script again
    // does not run it, and PageStarted is reported after evaluation returns.
    commandState.partialRefreshEvent?.let { event ->
        // Only evaluate non-blank scripts.
        if (event.isNotBlank()) {
            LaunchedEffect(key1 = event) {
                webViewRef?.evaluateJavascript(event) { onWebViewStatusChange(WebViewEvent.PageStarted) }
            }
        }
    }

    Column {
            // The factory returns the view assigned just above, so the non-null assertion holds
            // during composition.
            AndroidView(
                factory = { webViewRef!! },
                modifier =
                (if (config.shouldFillAvailableSpace) {
                    Modifier.weight(1f)
                } else {
                    Modifier
                }).testTag("harmonisedWebView"),
                update = { webView ->
                    val uriString = config.uri.toString()
                    if (config.shouldFillAvailableSpace.not()) {
                        webView.layoutParams =
                            webView.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                    }
                    // Only reload if URL changed
                    if (uriString != getCurrentUrl(currentUrl)) {
                        webView.loadUrl(uriString)
                        setCurrentUrl(currentUrl, uriString)
                    }
                }
            )
            if (config.isBottomBarVisible) {
                NavigationBottomBar(
                    backEnabled = canGoBack,
                    forwardEnabled = canGoForward,
                    onBackClick = { webViewRef?.goBack() },
                    onForwardClick = { webViewRef?.goForward() },
                    onOpenInBrowserClick = {
                        val urlValue = getRedirectionUrl(redirectionUrl) ?: getCurrentUrl(currentUrl)
                        if (urlValue != null) {
                            openUri(context, Uri.parse(urlValue))
                        }
                    }
                )
            }
    }
}

// Pending file chooser callback, completed when the picker returns.
private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

/**
 * Shows back, forward and open-in-browser icons in one row. Only the first two take an enabled
 * flag, so open-in-browser is always clickable.
 */
@Composable
private fun NavigationBottomBar(
    backEnabled: Boolean,
    forwardEnabled: Boolean,
    onBackClick: () -> Unit,
    onForwardClick: () -> Unit,
    onOpenInBrowserClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(Dimension.Dp4Alt.value),
        verticalAlignment = Alignment.CenterVertically
    ) {
        NavigationBottomBarIcon(iconRes = IconToken.IconAsset08, enabled = backEnabled) {
            onBackClick()
        }
        NavigationBottomBarIcon(iconRes = IconToken.IconAsset16, enabled = forwardEnabled) {
            onForwardClick()
        }
        NavigationBottomBarIcon(iconRes = IconToken.IconAsset11, contentDescription = "openInBrowserButton") {
            onOpenInBrowserClick()
        }
    }
}

/**
 * clickable comes before padding, so the touch area includes the padding. A disabled icon ignores
 * taps and is drawn at half opacity.
 */
@Composable
private fun NavigationBottomBarIcon(
    iconRes: IconToken,
    contentDescription: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Icon(
        modifier = Modifier
            .clickable(
                enabled = enabled,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = ThemeManager.colors.color.primary.withOpacity(0.5f).toColor()),
            ) {
                onClick()
            }.padding(Dimension.Dp12Alt.value)
            .alpha(if (enabled) 1f else 0.5f),
        token =
            IconToken2 (
                icon = iconRes,
                tint = Tint.TintColor1,
                frameHeight = FrameHeight.FrameSize4
            ),
        contentDescription = contentDescription,
    )
}

/**
 * Thin accessors over the shared MutableState holders used by the update block and the bottom bar.
 */
private fun getCurrentUrl(currentUrl: MutableState<String?>): String? {
    return currentUrl.value
}

private fun setCurrentUrl(currentUrl: MutableState<String?>, url: String) {
    currentUrl.value = url
}

private fun getRedirectionUrl(redirectionUrl: MutableState<String?>): String? {
    return redirectionUrl.value
}

private fun setRedirectionUrl(redirectionUrl: MutableState<String?>, url: String) {
    redirectionUrl.value = url
}

/**
 * Builds a generic ACTION_VIEW intent for the URI and leaves choosing and starting a handler to
 * IntentResolver.
 */
private fun openUri(context: Context, uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW, uri)
    IntentResolver.resolveAndStart(context, intent)
}
