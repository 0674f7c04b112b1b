/*
 * Assembles the User-Agent from the app name string resource, a version string and the supported
 * language code, joined with slashes after an ANDROID_ prefix. The version gets the install id
 * appended when one is stored.
 */
package com.stepstone.base.util.volley

import android.content.res.Resources
import com.stepstone.base.util.SCLocaleUtil
import java.util.Locale
import javax.inject.Inject
import app.data.repository.PreferencesStorage
import res.R

/**
 * Builds the User-Agent value handed to the OkHttp3 stack; the result is lowercased with the
 * root locale.
 */
class SCHttpRequestUserAgentProvider @Inject constructor(
  private val localeUtil: SCLocaleUtil,
  private val resources: Resources,
  private val preferencesUtil: PreferencesStorage
) {

  private val versionString: String
    get() {
      val versionName = "268.0.0"
      val uniqueUUID = preferencesUtil.getInstallId()
      // A blank install id, including one made only of whitespace, leaves the bare version name
      // with no underscore.
      return if (!uniqueUUID.isBlank()) {
        "${versionName}_$uniqueUUID"
      } else {
        versionName
      }
    }

  fun buildUserAgent(): String {
    val appName = resources.getString(R.string.settings_host_app_name)
    val versionName = versionString
    val isoLanguageCode = localeUtil.supportedLanguageCode

    // For example, name Jobs, version 268.0.0_AbC and language DE give
    // android_jobs/268.0.0_abc/de.
    return "ANDROID_$appName/$versionName/$isoLanguageCode".lowercase(Locale.ROOT)
  }
}
