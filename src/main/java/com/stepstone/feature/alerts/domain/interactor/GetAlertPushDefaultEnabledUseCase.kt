/*
 * Decides whether push notifications start enabled when a job alert is created. The result is true
 * only if the JOB_ALERT_CREATION_PUSH_ENABLED flag is on and notifications are allowed on the
 * device.
 */
package com.stepstone.feature.alerts.domain.interactor

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import toothpick.InjectConstructor
import app.ui.isAndroidTiramisuOrLater

@InjectConstructor
internal class GetAlertPushDefaultEnabledUseCase(
    private val context: Application,
    private val featureResolver: FeatureFlags
) {

    /**
     * The && short-circuits, so the permission is queried only when the flag is on. Below Android
     * 13 the result equals the flag value.
     */
    fun isPushEnabled() =
        featureResolver.isEnabled(FeatureFlag.JOB_ALERT_CREATION_PUSH_ENABLED) &&
                hasNotificationPermission()

    // The runtime notification permission only exists from Android 13 on
    private fun hasNotificationPermission(): Boolean =
        !isAndroidTiramisuOrLater() ||
                context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
}
