package tagging

import android.webkit.WebView
import com.tealium.core.TealiumContext

/**
 * A lambda to create [WebView] instances.
 */
private class WebViewFactory(private val host: TealiumContext) : () -> WebView {
    override fun invoke(): WebView {
        // Builds a new WebView on every call, using the context from the host configuration.
        return WebView(host.config().context())
    }
}
