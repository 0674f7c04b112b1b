/*
 * Supplies the Google API client id for sign-in by reading a string resource through the injected
 * Application.
 */
package com.stepstone.installed.harmonizedappadapters

import android.app.Application
import app.auth.signin.SignInLocalRepository
import app.resources.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class LegacySignInLocalRepository @Inject constructor(
    private val application: Application
) : SignInLocalRepository {
    override fun getGoogleApiClientId(): String = application.getString(R.string.sc_social_login_google_api_client_id_key)
}
