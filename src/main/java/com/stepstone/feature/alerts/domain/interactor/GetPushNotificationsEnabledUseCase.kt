/*
 * Reports whether the app may post notifications, based on the runtime notification permission.
 */
package com.stepstone.feature.alerts.domain.interactor

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager.PERMISSION_GRANTED
import app.ui.isAndroidTiramisuOrLater
import toothpick.InjectConstructor

@InjectConstructor
class GetPushNotificationsEnabledUseCase(
    private val context : Application,
) {

    /**
     * When isAndroidTiramisuOrLater is false this is true without any check; otherwise
     * POST_NOTIFICATIONS must be granted.
     */
    fun isPushNotificationsEnabled(): Boolean =
        !isAndroidTiramisuOrLater() ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PERMISSION_GRANTED
}
