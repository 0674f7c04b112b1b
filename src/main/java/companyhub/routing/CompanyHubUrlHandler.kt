package companyhub.routing

import android.content.Context
import android.webkit.WebView

import java.util.regex.Matcher
import java.util.regex.Pattern

import app.intents.WebPageNavigator

import app.resources.StringIds

import webview2.UrlHandler

/**
 * This class provides [UrlHandler] functionality for company hub home URLs.
 * It is responsible for providing a regex pattern to test which URLs should
 * be routed to the company hub screen; and for providing a valid Intent for
 * those URLs.
 */
class CompanyHubUrlHandler(
        private val context: Context,
        private val companyHubIntentFactory: WebPageNavigator,
        private val listingCompanyName: String
) : UrlHandler {

    /**
     * Compiled once and reset per call. A Matcher keeps state, so isExternalUrl must not run on
     * several threads at once.
     */
    private val urlMatcher: Matcher = Pattern
            .compile(context.getString(StringIds.sc_company_hub_url_regex))
            .matcher("")

    override fun handleUrl(webView: WebView, url: String) {
        // The listing company name travels with the URL into the company hub screen.
        val intent = companyHubIntentFactory.createWebPageIntent(context, url, listingCompanyName)
        context.startActivity(intent)
    }

    override fun isExternalUrl(url: String): Boolean {
        return urlMatcher.reset(url).matches()
    }
}
