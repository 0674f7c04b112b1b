package com.stepstone.base.util

import android.net.Uri
import java.net.URI
import java.net.URLEncoder
import javax.inject.Inject

/**
 * URL helpers: validation, encoding, and resolving relative URLs (e.g. company logos) against the
 * app's host.
 */
class SCUriUtil @Inject constructor(
    private val hostProvider: HostProvider
) {

    /**
     * A URI is usable when it has both a scheme and a host.
     */
    fun isValidUri(uri: Uri?): Boolean = uri != null && !uri.scheme.isNullOrEmpty() && !uri.host.isNullOrEmpty()

    /**
     * Protocol-relative URLs ("//host/path") get https; other URLs are returned trimmed.
     */
    fun normalizeUrl(url: String): String {
        val trimmed = url.trim()
        return if (trimmed.startsWith("//")) "https:$trimmed" else trimmed
    }

    /**
     * Form-encodes a value (UTF-8), e.g. credentials sent in a request body.
     */
    fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    /**
     * Percent-encodes HTML so it can be handed to WebView.loadData without an encoding.
     */
    fun encodeContent(content: String): String = Uri.encode(content)

    /**
     * Resolves a relative URL against the app's host; absolute URLs are returned unchanged.
     */
    fun getAbsoluteUrl(url: String): String {
        val normalized = normalizeUrl(url)
        return if (URI(normalized).isAbsolute) normalized else URI(hostProvider.getHost()).resolve(normalized).toString()
    }

    fun resolveUrl(url: String): String = getAbsoluteUrl(url)

    fun buildLogoUrl(url: String): String = getAbsoluteUrl(url)

    fun getPathSegments(uri: Uri): List<String> = uri.pathSegments

    fun getHost(url: String): String? = Uri.parse(url).host

    /**
     * The host without a leading "www.".
     */
    fun getDomain(url: String): String? = getHost(url)?.removePrefix("www.")
}
