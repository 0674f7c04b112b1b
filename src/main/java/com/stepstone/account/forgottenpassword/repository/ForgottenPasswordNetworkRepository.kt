/*
 * Builds the candidate password reset address from the configured host and a localized path
 * segment. The Uri.Builder is handed to UrlBuilder and built only after the apply block has run
 * its setters.
 */
package com.stepstone.account.forgottenpassword.repository

import android.net.Uri
import app.config.HostConfig
import app.url.UrlBuilder
import text.LocalizedText
import web.ResetPasswordUri
import javax.inject.Inject

class ForgottenPasswordNetworkRepository @Inject constructor(
  private val localizationRepository: LocalizedText,
  private val hostConfig: HostConfig
) {

  fun buildResetUri(): ResetPasswordUri {
    val builder = Uri.Builder()
    UrlBuilder(builder).apply {
      setScheme(hostConfig.harmonizeHost.protocol)
      setDomain(hostConfig.harmonizeHost.host)
      // The locale segment comes first, with underscores turned into hyphens (de_DE becomes
      // de-DE), followed by candidate/password/reset.
      appendPaths(
        listOf(
          localizationRepository.footer.replace("_", "-"),
          "candidate",
          "password",
          "reset"
        )
      )
      appendQueryParams(mapOf("consentGiven" to "true"))
    }
    return ResetPasswordUri(builder.build())
  }

}
