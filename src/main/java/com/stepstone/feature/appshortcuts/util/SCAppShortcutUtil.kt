/*
 * Builds the intents launched when the recent-search shortcut is used: a single home intent from
 * HomeNavigator with its action set to ACTION_VIEW.
 */
package com.stepstone.feature.appshortcuts.util

import android.app.Application
import android.content.Intent
import app.intents.HomeNavigator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAppShortcutUtil @Inject constructor(private val application: Application,
                                            private val homeIntentFactory: HomeNavigator) {
    fun getHomeIntents(): Array<Intent> = arrayOf(homeIntentFactory.createHomeIntent(application).apply { action = Intent.ACTION_VIEW })
}
