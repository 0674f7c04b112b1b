/*
 * Performs the management activity's two exits: navigateHome starts the HomeNavigator settings
 * intent through startActivityAndFinish, and startShortcutIntents launches the intents from
 * SCAppShortcutUtil and then finishes the activity.
 */
package com.stepstone.feature.appshortcuts.navigation

import app.di3.FragmentScope
import app.intents.HomeNavigator
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.appshortcuts.util.SCAppShortcutUtil
import javax.inject.Singleton
import toothpick.InjectConstructor

@FragmentScope
@InjectConstructor
@Singleton
internal class SCAppShortcutsManagementActivityNavigator(private val activity: SCActivity,
                                                         private val appShortcutUtil: SCAppShortcutUtil,
                                                         private val homeIntentFactory: HomeNavigator) {

    fun navigateHome() = activity.startActivityAndFinish(homeIntentFactory.createSettingsIntent(activity))

    fun startShortcutIntents() {
        val intents = appShortcutUtil.getHomeIntents()
        activity.startActivities(intents)
        // Finishing after the launch keeps this activity out of the back stack behind the started
        // intents.
        activity.finish()
    }
}
