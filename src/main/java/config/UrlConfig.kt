/*
 * Describes the settings of a URL-driven feature as read-only properties plus one token setter.
 * These cover a Uri filter predicate, a login method used as link handler, display texts, enabled
 * and allowed flags, URL parts, request metadata and timing values.
 */
package config

import android.net.Uri
import app.analytics.events2.LoginMethod

interface UrlConfig {
    val urlFilter: (Uri) -> Boolean
    val linkHandler: LoginMethod
    val title: String
    val subtitle: String
    val description: String
    val callToAction: String
    val isEnabled: Boolean
    val label: String
    val message: String
    fun setToken(token: String)
    val host: String
    val path: String
    val query: String
    val locale: String
    val isDebugMode: Boolean
    val userAgent: String
    val origin: String
    val referrer: String
    val version: Int
    val timeoutMillis: Long
    val scheme: String
    val timestampMillis: Long
    val authority: String
    val action: String
    val category: String
    val isAllowed: Boolean
    val source: String
    val target: String
}
