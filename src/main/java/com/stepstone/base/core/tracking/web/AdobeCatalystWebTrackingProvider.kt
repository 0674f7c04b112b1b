/*
 * Adds Adobe visitor identity to a web URL by turning the SDK's callback-based Identity call into
 * a suspend function. The Uri entry point converts the Uri to a string and parses the result back,
 * keeping the original Uri if no string comes back.
 */
package com.stepstone.base.core.tracking.web

import android.net.Uri
import com.adobe.marketing.mobile.Identity
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.suspendCoroutine

@Singleton
class AdobeCatalystWebTrackingProvider @Inject constructor() {

    suspend fun appendAdobeSiteCatalystIdentityForUri(uri: Uri): Uri {
        val urlWithAdobeVisitorInfo = getUrlWithAdobeVisitorInfo(uri.toString())
        return urlWithAdobeVisitorInfo?.let { Uri.parse(it) } ?: uri
    }

    suspend fun getUrlWithAdobeVisitorInfo(url: String?): String? {
        // Null or blank input is returned as-is, without calling the SDK.
        if (url == null || url.isBlank()) return url

        return suspendCoroutine { continuation ->
            Identity.appendVisitorInfoForURL(url, UrlVisitorInfoCallback(continuation, url))
        }
    }
}
