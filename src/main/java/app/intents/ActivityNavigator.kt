/*
 * Declares a navigation step started from an Activity the caller passes in.
 */
package app.intents

import android.app.Activity

interface ActivityNavigator {
    fun startFromActivity(activity: Activity)
}
