/*
 * Answers notifications navigation by opening SearchActivity from the caller's context.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import app.intents.NotificationsNavigator
import com.stepstone.base.screen.search.SearchActivity
import toothpick.InjectConstructor

@InjectConstructor
class SearchIntentFactoryImpl : NotificationsNavigator {

    override fun createNotificationsIntent(context: Context): Intent {
        return Intent(context, SearchActivity::class.java).apply {
            // A SearchActivity already running in the task receives this intent in place, and the
            // activities above it are closed.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

}
