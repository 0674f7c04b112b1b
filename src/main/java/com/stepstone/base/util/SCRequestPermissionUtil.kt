package com.stepstone.base.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.data.repository.PreferencesStorage
import app.strings.StringIds
import com.stepstone.base.util.message.SCNotificationUtil

/**
 * Asks the system for runtime permissions on behalf of one screen, remembers which permissions the
 * user refused, and sends the user to the app's system settings once a refusal is final.
 */
class SCRequestPermissionUtil(
    private val activity: Activity,
    private val notificationUtil: SCNotificationUtil,
    private val intentUtil: SCIntentUtil,
    private val preferencesStorage: PreferencesStorage
) {

    @JvmOverloads
    fun requestPermission(permission: String, requestCode: Int = DEFAULT_REQUEST_CODE) {
        requestPermissions(listOf(permission), requestCode)
    }

    /**
     * Requests only the permissions not granted yet; nothing is asked when all are granted.
     */
    @JvmOverloads
    fun requestPermissions(permissions: List<String>, requestCode: Int = DEFAULT_REQUEST_CODE) {
        val missing = permissions.filterNot { isGranted(it) }
        if (missing.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        }
    }

    /**
     * The permissions a screen asks for on its own when it opens: the notification permission.
     */
    fun requestPermissions() {
        requestNotificationPermissionIfNeeded()
    }

    /**
     * Notifications need a runtime permission from Android 13 on. A permission the user refused
     * before is not asked again.
     */
    fun requestNotificationPermissionIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !isGranted(Manifest.permission.POST_NOTIFICATIONS) &&
            !isPermissionDenied(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            requestPermission(Manifest.permission.POST_NOTIFICATIONS, NOTIFICATION_REQUEST_CODE)
        }
    }

    fun setPermissionDenied(permission: String) {
        preferencesStorage.setBoolean(deniedKey(permission), true)
    }

    fun isPermissionDenied(permission: String): Boolean =
        preferencesStorage.getBooleanPreference(deniedKey(permission), false)

    /**
     * A refusal the system will no longer ask about (a second refusal, or "don't ask again")
     * leads to the settings dialog; a first refusal is only remembered.
     */
    fun handlePermissionDenied(permission: String) {
        val askedBefore = isPermissionDenied(permission)
        setPermissionDenied(permission)
        if (askedBefore && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            showPermissionDialog(deniedMessage(permission))
        }
    }

    @StringRes
    private fun deniedMessage(permission: String): Int = when (permission) {
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION ->
            StringIds.generic_grant_permission_location_message
        else -> StringIds.generic_grant_permission_files_message
    }

    /**
     * Explains why the permission is needed and offers the app's system settings, where the user
     * can grant it.
     */
    fun showPermissionDialog(@StringRes message: Int) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(StringIds.generic_system_settings) { _, _ ->
                activity.startActivity(intentUtil.createAppSettingsIntent())
            }
            .setNegativeButton(StringIds.generic_cancel, null)
            .show()
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    private fun deniedKey(permission: String) = "permission_denied_$permission"

    companion object {
        private const val DEFAULT_REQUEST_CODE = 1
        private const val NOTIFICATION_REQUEST_CODE = 2
    }
}
