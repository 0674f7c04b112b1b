package companyhub.routing

import android.content.Context
import android.webkit.WebView

import java.util.regex.Matcher
import java.util.regex.Pattern

import app.intents.ListingNavigator

import app.resources.StringIds

import webview2.UrlHandler

/**
 * This class provides [UrlHandler] functionality for Company Hub listing URLs.
 * It is responsible for providing a regex pattern to test which URLs should
 * be routed to the listing screen; and for providing a valid Intent for
 * those URLs.
 *
 * Note that the implementation is tied to the format of the URL and could in
 * theory be broken without notice if the URL format changes in some way that
 * still matched the regex.
 */
class ListingUrlHandler(
        private val context: Context,
        private val listingScreenIntentFactory: ListingNavigator
) : UrlHandler {

    /**
     * Matcher is stateful and reused per call, so calls must not overlap across threads.
     */
    private val urlMatcher: Matcher = Pattern
            .compile(context.getString(StringIds.sc_company_hub_listing_url_regex))
            .matcher("")

    private val listingIdPrefixRegex = context.getString(StringIds.sc_company_hub_listing_id_prefix_regex)
    private val listingIdSuffixRegex = context.getString(StringIds.sc_company_hub_listing_id_suffix_regex)

    override fun handleUrl(webView: WebView, url: String) {
        val intent = listingScreenIntentFactory.createReportIntent(extractListingId(url))
        context.startActivity(intent)
    }

    override fun isExternalUrl(url: String): Boolean {
        return urlMatcher.reset(url).matches()
    }

    /**
     * The listing id is what remains after removing the first prefix match and then the suffix
     * match, e.g. "<prefix>123<suffix>" gives "123". A URL where either regex fails to match keeps
     * that part in the id.
     */
    private fun extractListingId(url: String): String {
        return url
                .replace(Regex(listingIdPrefixRegex), "")
                .replace(Regex(listingIdSuffixRegex), "")
    }
}
