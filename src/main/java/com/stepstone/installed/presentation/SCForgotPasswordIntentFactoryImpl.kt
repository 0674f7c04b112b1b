/*
 * Builds intents for the forgotten password web screen, storing a page address and a title as
 * extras. Both public methods end in createIntent and differ only in whether the caller supplies
 * the address or it comes from the repository's reset link.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent

import app.intents.ForgotPasswordIntentFactory

import com.stepstone.account.forgottenpassword.repository.ForgottenPasswordNetworkRepository
import com.stepstone.feature.login.presentation.webview.SCRetrieveForgottenPasswordActivity

import toothpick.InjectConstructor

@InjectConstructor
class SCForgotPasswordIntentFactoryImpl(
    private val forgottenPasswordRepository: ForgottenPasswordNetworkRepository,
) : ForgotPasswordIntentFactory {

    override fun createIntentWithUrl(context: Context?, pageUrl: String?, pageTitle: String?): Intent {
        return createIntent(context, pageUrl, pageTitle)
    }

    override fun createIntentWithDefaultUrl(context: Context?, pageTitle: String?): Intent {
        // The page is the password reset link when the caller has none of its own.
        return createIntent(context, forgottenPasswordRepository.buildResetUri().uri.toString(), pageTitle)
    }

    /**
     * Null values are stored as null extras rather than skipped, so the url and pageTitle keys are
     * present on every intent this creates.
     */
    private fun createIntent(context: Context?, pageUrl: String?, pageTitle: String?): Intent {
        return Intent(context, SCRetrieveForgottenPasswordActivity::class.java).apply {
            putExtra("url", pageUrl)
            putExtra("pageTitle", pageTitle)
        }
    }
}
