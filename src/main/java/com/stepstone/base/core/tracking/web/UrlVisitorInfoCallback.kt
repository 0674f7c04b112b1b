/*
 * Resumes a suspended caller with the SDK's decorated URL when the call succeeds, or with the
 * original URL when it fails.
 */
package com.stepstone.base.core.tracking.web

import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UrlVisitorInfoCallback(
    private val continuation: Continuation<String?>,
    private val url: String,
) : AdobeCallbackWithError<String> {

    override fun call(urlWithAdobeVisitorInfo: String) = continuation.resume(urlWithAdobeVisitorInfo)
    /**
     * The error is dropped: the caller gets its own URL back and cannot tell a failure from an
     * unchanged result.
     */
    override fun fail(error: AdobeError) = continuation.resume(url)
}
