/*
 * Returns a plain explicit intent to SCOptionsActivity from the caller's context, with no extras,
 * flags or action.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import app.intents.SettingsNavigator
import com.stepstone.feature.settings.presentation.options.view.SCOptionsActivity
import toothpick.InjectConstructor

@InjectConstructor
class SCSettingsIntentFactoryImpl : SettingsNavigator {

    override fun createSettingsIntent(context: Context): Intent =
        Intent(context, SCOptionsActivity::class.java)

}
