package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent

import cb.ForgotPasswordIntentFactory

import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.feature.login.presentation.webview.SCRetrieveForgottenPasswordActivity

import toothpick.InjectConstructor

@InjectConstructor
class SCForgotPasswordIntentFactoryImpl(
    private val urlBuilder: SCUrlBuilder,
) : ForgotPasswordIntentFactory {

    override fun createIntentWithUrl(context: Context?, pageUrl: String?, pageTitle: String?): Intent {
        // Both entry points share createIntent, so the extra keys stay the same for custom and
        // default pages.
        return createIntent(context, pageUrl, pageTitle)
    }

    override fun createIntentWithDefaultUrl(context: Context?, pageTitle: String?): Intent {
        // The page is taken from urlBuilder.defaultUrl() when the caller has none of its own.
        return createIntent(context, urlBuilder.defaultUrl(), pageTitle)
    }

    private fun createIntent(context: Context?, pageUrl: String?, pageTitle: String?): Intent {
        return Intent(context, SCRetrieveForgottenPasswordActivity::class.java).apply {
            // Null url or title values are still put as extras under these keys.
            putExtra("url", pageUrl)
            putExtra("pageTitle", pageTitle)
        }
    }
}
