/*
 * Creates the help-screen Intent from a Context.
 */
package app.intents

import android.content.Context
import android.content.Intent

interface HelpNavigator {
    fun createHelpIntent(context: Context): Intent
}
