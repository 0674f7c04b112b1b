package app.util3

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.ui.isAndroidTiramisuOrLater

object PermissionChecker {
	/**
	 * Checks whether the Android notification permission is granted on the device.
	 *
	 * Behaviour:
	 * If running on Android Tiramisu (Android 13) or later, checks the
	 * [Manifest.permission.POST_NOTIFICATIONS] permission.
	 * If running on Android versions older than Tiramisu, returns true because notification permissions
	 * are not required at runtime before Tiramisu.
	 *
	 * @param context Application context used to check permission status.
	 * @return true if the app is allowed to post notifications, false otherwise.
	 */
	fun isNotificationPermissionGranted(
		context: Context,
	): Boolean {
		// Before Android 13 there is no runtime notification permission, so the result is true
		// there.
		return !isAndroidTiramisuOrLater() || context.checkSelfPermission(
			Manifest.permission.POST_NOTIFICATIONS,
		) == PackageManager.PERMISSION_GRANTED
	}

	/**
	 * Resolves the storage reading permission based on the Android version.
	 * On Android 13 (Tiramisu) and above, READ_EXTERNAL_STORAGE is resolved
	 * to READ_MEDIA_IMAGES; any other permission is returned unchanged.
	 *
	 * @param manifestPermission The permission declared in the Android manifest.
	 * @return The appropriate permission to request based on the Android version.
	 */
	fun resolvePermission(
		manifestPermission: String,
	): String {
		return when {
			// READ_EXTERNAL_STORAGE no longer grants image access from Android 13 on, so
			// READ_MEDIA_IMAGES is asked for instead.
			@Suppress("DEPRECATION")
			manifestPermission == Manifest.permission.READ_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_IMAGES
			else -> manifestPermission
		}
	}
}
