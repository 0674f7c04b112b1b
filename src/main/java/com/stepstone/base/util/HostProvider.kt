/*
 * Works out backend base URLs from either a string resource or, with HARMONISED_HOST on, a
 * country-formatted facade URL with a path appended, combined with the host read from preferences.
 * When LocaleDefaults.defaultEnabled is set, computed defaults are returned and the stored host is
 * ignored. The public methods differ in the path they target: getHost the process-bff path,
 * resolveHost the facade root, getCachedHost the stored or test host, and getPnsHost the naps
 * path.
 */
package com.stepstone.base.util

import android.app.Application
import androidx.annotation.VisibleForTesting
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import app.data.repository.PreferencesStorage
import app.resources.LocaleDefaults
import resources.StringIds
import toothpick.InjectConstructor

@InjectConstructor
open class HostProvider(
  private val application: Application,
  private val featureResolver: FeatureFlags,
  private val preferencesRepository: PreferencesStorage,
) {

  fun getHost(): String {
    val baseHost = getBaseHost()
    val host = rewriteHostPath(baseHost)
    return if (LocaleDefaults.defaultEnabled) baseHost else host
  }

  fun resolveHost(): String {
    val baseHost = getDefaultHostValue()
    return if (LocaleDefaults.defaultEnabled) getHarmonisedFacadeBaseUrl() else stripNapsFacadePath(baseHost)
  }

  fun getCachedHost(): String {
    val baseHost = getDefaultHostValue()
    // TEST_HOST, when set, takes precedence over the stored host but not over defaultEnabled.
    return if (LocaleDefaults.defaultEnabled) baseHost else TEST_HOST ?: preferencesRepository.getHost(baseHost)
  }

  private fun rewriteHostPath(defaultHost: String): String {
    val host = preferencesRepository.getHost(defaultHost)
    // Example: with HARMONISED_HOST on, a stored host ending in naps-facade/v4/ comes back ending
    // in application/process-bff/v1/; with it off the stored host is returned as is.
    return if (featureResolver.isEnabled(FeatureFlag.HARMONISED_HOST)) host.replace(NAPS_FACADE_PATH, HARMONISED_FACADE_PATH) else host
  }

  private fun stripNapsFacadePath(defaultHost: String): String {
    val host = preferencesRepository.getHost(defaultHost)
    // A stored host without the naps path falls back to the default rather than the stored value;
    // a host of the form base plus naps-facade/v4/ yields just base.
    val napsFacadeIndex = host.indexOf(NAPS_FACADE_PATH).takeIf { it != -1 } ?: return defaultHost
    return host.substring(startIndex = 0, endIndex = napsFacadeIndex)
  }

  private fun getBaseHost(): String = if (featureResolver.isEnabled(FeatureFlag.HARMONISED_HOST)) getHarmonisedFacadeHost() else application.getString(StringIds.default_host)

  private fun getDefaultHostValue(): String = if (featureResolver.isEnabled(FeatureFlag.HARMONISED_HOST)) getNapsFacadeHost() else application.getString(StringIds.default_host)

  private fun getHarmonisedFacadeHost(): String {
    val facadeBaseUrl = getHarmonisedFacadeBaseUrl()
    return "$facadeBaseUrl$HARMONISED_FACADE_PATH"
  }

  private fun getNapsFacadeHost(): String {
    val facadeBaseUrl = getHarmonisedFacadeBaseUrl()
    return "$facadeBaseUrl$NAPS_FACADE_PATH"
  }

  /**
   * The resource is a format string filled with the country stored in preferences.
   */
  fun getHarmonisedFacadeBaseUrl(): String = application.getString(StringIds.harmonised_facade_host).format(preferencesRepository.getCountry())

  fun getPnsHost(): String =
    if (featureResolver.isEnabled(FeatureFlag.HARMONISED_HOST)) getNapsFacadeHost() else application.getString(StringIds.sc_pns_host)

  companion object {
    private const val NAPS_FACADE_PATH = "naps-facade/v4/"
    private const val HARMONISED_FACADE_PATH = "application/process-bff/v1/"

    @VisibleForTesting
    var TEST_HOST: String? = null
  }
}
