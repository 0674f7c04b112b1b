/*
 * Passes the activity to BeeHelper.initialize instead of building an intent.
 */
package com.stepstone.installed.presentation

import android.app.Activity
import app.intents.ActivityNavigator
import com.stepstone.base.util.bee.BeeHelper
import toothpick.InjectConstructor

@InjectConstructor
class DebugViewIntentFactoryImpl(private val beeHelper: BeeHelper) :
    ActivityNavigator {

    override fun startFromActivity(activity: Activity) {
        beeHelper.initialize(activity)
    }
}
