/*
 * Creates the notifications-screen Intent from a Context.
 */
package app.intents

import android.content.Context
import android.content.Intent

interface NotificationsNavigator {
    fun createNotificationsIntent(context: Context): Intent
}
