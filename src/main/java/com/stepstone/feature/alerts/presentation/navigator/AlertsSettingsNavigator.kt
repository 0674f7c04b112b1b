/*
 * Opens notification settings screens: the app's own NotificationSettingsActivity, and the system
 * pages for one notification channel or for the app as a whole. The system pages are found by this
 * app's package name. Every launch starts a new task, and the two system screens also clear an
 * existing task for their activity.
 */
package com.stepstone.feature.alerts.presentation.navigator

import android.content.Intent
import android.provider.Settings
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.alerts.screen.settings.NotificationSettingsActivity
import app.di3.FragmentScope
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@FragmentScope
@Singleton
class AlertsSettingsNavigator(
    private val activity: SCActivity,
) {

    /**
     * Always returns true after starting the activity; nothing about the launch changes the return
     * value.
     */
    fun openNotificationSettings(): Boolean {
        NotificationSettingsActivity.Launcher.newIntent(activity).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.also(activity::startActivity)

        return true
    }

    fun openChannelSettings(channel: String){
        // The channel id picks which channel's page the system opens, and the package name says
        // which app owns the channel.
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, channel)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    fun openAppNotificationSettings(){
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }.also(activity::startActivity)
    }
}
