/*
 * Answers help navigation by opening SCSplashActivity from the caller's context, with no extras,
 * flags or action.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import app.intents.HelpNavigator
import com.stepstone.feature.splash.presentation.view.splash.SCSplashActivity
import toothpick.InjectConstructor

@InjectConstructor
class SCSplashIntentFactoryImpl : HelpNavigator {

    override fun createHelpIntent(context: Context): Intent =
        Intent(context, SCSplashActivity::class.java)

}
