package com.stepstone.installed.presentation

import android.content.Intent
import android.net.Uri
import app.intents.UrlNavigator
import toothpick.InjectConstructor

/**
 * Opens a URL outside the app, in whatever handles it (usually the browser).
 */
@InjectConstructor
class SCExternalBrowserIntentFactoryImpl : UrlNavigator {

    override fun createUrlIntent(url: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
