/*
 * Creates the settings-screen Intent from a Context.
 */
package app.intents

import android.content.Context
import android.content.Intent

interface SettingsNavigator {
    fun createSettingsIntent(context: Context): Intent
}
