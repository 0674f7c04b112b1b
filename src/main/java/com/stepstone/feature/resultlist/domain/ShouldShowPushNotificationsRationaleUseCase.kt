/*
 * Decides whether to show a rationale for push notifications: only when at least seven whole days
 * have passed since the stored permission-request timestamp and the notification permission is
 * still not granted.
 */
package com.stepstone.feature.resultlist.domain

import android.app.Application
import java.util.Date
import java.util.concurrent.TimeUnit
import app.data.repository.PreferencesStorage
import toothpick.InjectConstructor
import app.util3.PermissionChecker

@InjectConstructor
class ShouldShowPushNotificationsRationaleUseCase(
    private val context: Application,
    private val preferences: PreferencesStorage
) {

    fun shouldShowRationale(): Boolean {
        val lastSaveTime = preferences.getLastNotificationPermissionCallTimestamp()
        val daysSinceLastSave = daysBetween(Date(lastSaveTime), Date())

        return daysSinceLastSave >= 7 && !PermissionChecker.isNotificationPermissionGranted(context)
    }

    private fun daysBetween(startDate: Date, endDate: Date): Long {
        val diff = endDate.getTime() - startDate.getTime()
        // toDays truncates, so 6 days and 23 hours counts as 6 and no rationale is shown yet.
        return TimeUnit.MILLISECONDS.toDays(diff)
    }
}
