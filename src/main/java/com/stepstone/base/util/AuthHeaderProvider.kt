/*
 * Builds authentication headers from session tokens, a localized text value and feature flags.
 * Every property recomputes on each access, exceptions while reading tokens become null, and
 * toHeaderPair drops null or blank values, so a missing piece just leaves its header out.
 * getHeaders combines the bearer Authorization header with a single Cookie header that exists only
 * while HARMONISED_AUTH is on, whereas getAuthorizationHeaders returns the bearer header alone.
 */
package com.stepstone.base.util

import android.app.Application
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import resources.StringIds
import text.LocalizedText
import toothpick.InjectConstructor

/**
 * This is a central place responsible for providing headers used in auth requests
 */
@InjectConstructor
internal class AuthHeaderProvider(
  private val application: Application,
  private val sessionUtil: SCSessionUtil,
  private val featureResolver: FeatureFlags,
  private val localizationRepository: LocalizedText
) {

  private val authToken: String?
    get() = sessionUtil.runCatching { readAccessToken() }.getOrNull()

  private val legacyAuthToken: String?
    get() = authToken

  private val harmonizedCaRefreshCookie: String?
    get() = runCatching { sessionUtil.harmonizedRefreshToken }.getOrNull()

  private val harmonizedCaCookie: String?
    get() = runCatching { sessionUtil.harmonizedAuthToken }.getOrNull()

  /**
   * Example: token "abc" gives "Authorization" to "Bearer abc"; a null or blank token gives no
   * pair.
   */
  private val authorizationHeader: Pair<String, String>?
    get() = authToken.takeIf { !it.isNullOrBlank() }?.let { "Bearer $it" }.toHeaderPair(AUTHORIZATION_HEADER_KEY)

  val legacyAuthCookie: Pair<String, String>?
    get() {
      // A blank cookie-name resource removes the legacy cookie entirely, even when a token is
      // present.
      val cookieName = application.getString(StringIds.legacy_auth_cookie_key_name).takeIf { it.isNotBlank() }
      return cookieName?.let { legacyAuthToken.toHeaderPair(cookieName) }
    }

  val caCookie: Pair<String, String>?
    get() = harmonizedCaCookie.toHeaderPair(HARMONIZED_CA_COOKIE_KEY)

  val caRefreshCookie: Pair<String, String>?
    get() = harmonizedCaRefreshCookie.toHeaderPair(HARMONIZED_CA_REFRESH_COOKIE_KEY)

  private val languageCookie: Pair<String, String>?
    get() = localizationRepository.subtitle.toHeaderPair(LANGUAGE_COOKIE)

  private val harmonisedCookieHeader: Pair<String, String>?
    get() = if (featureResolver.isEnabled(FeatureFlag.HARMONISED_AUTH)) {
      // Present cookies are merged in list order. Example: only caCookie "x" and language value
      // "de" present gives Cookie "AuthCA=x;STEPSTONEV5LANG=de".
      listOf(
        legacyAuthCookie,
        caCookie,
        caRefreshCookie,
        languageCookie
      )
        .mapNotNull { it }
        .toMap()
        .joinCookieHeaders()
        ?.let { (COOKIE_HEADER_KEY to it) }
    } else {
      null
    }

  fun hasAccessToken(): Boolean = !authToken.isNullOrBlank()

  fun getHeaders(): Map<String, String> = listOf(
    authorizationHeader,
    harmonisedCookieHeader
  ).mapNotNull { it }.toMap()

  fun getAuthorizationHeaders(): Map<String, String> = authorizationHeader?.let { mapOf(it) }.orEmpty()

  private fun Map<String, String>.joinCookieHeaders(): String? {
    // Pairs are joined with ";" and no space; an empty map yields an empty string, which becomes
    // null so no Cookie header is added.
    return map { entry -> "${entry.key}=${entry.value}" }.joinToString(";").takeIf { it.isNotBlank() }
  }

  private fun String?.toHeaderPair(headerKey: String) = this?.takeIf { it.isNotBlank() }?.let { headerValue -> headerKey to headerValue }

  companion object {
    private const val COOKIE_HEADER_KEY = "Cookie"

    private const val HARMONIZED_CA_REFRESH_COOKIE_KEY = "AuthCARefresh"
    private const val HARMONIZED_CA_COOKIE_KEY = "AuthCA"

    private const val LANGUAGE_COOKIE = "STEPSTONEV5LANG"

    private const val AUTHORIZATION_HEADER_KEY = "Authorization"
  }
}
