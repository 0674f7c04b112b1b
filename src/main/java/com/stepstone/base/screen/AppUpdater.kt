/*
 * Drives in-app updates. checkForUpdate asks the update manager for the current status. A finished
 * download shows an install snackbar, and a running download registers a listener that shows it
 * later. An available update starts the immediate flow when the installed version is older than
 * the remote-config minimum. Otherwise it starts the flexible flow, but only when the reminder
 * policy says enough time has passed since the last stored prompt. onActivityResult restarts the
 * check when the immediate flow does not return RESULT_OK, so a required update keeps being
 * offered.
 */
package com.stepstone.base.screen

import android.app.Activity
import android.content.pm.PackageInfo
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper
import com.stepstone.base.util.appUpdate.AppUpdateManagerApiWrapper
import javax.inject.Singleton
import app.log.Logger
import com.stepstone.base.domain.repository.PreferencesRepository
import app.data.repository.RemoteConfigPreferencesRepository
import toothpick.InjectConstructor
import versioning.UpdateReminderPolicy
import versioning.isVersionOlderThan

@Singleton
@InjectConstructor
class AppUpdater(
    remoteConfigPreferencesRepository: RemoteConfigPreferencesRepository,
    packageInfo: PackageInfo,
    private val appUpdateManager: AppUpdateManagerApiWrapper,
    private val dateProvider: SCDateProvider,
    private val preferencesRepository: PreferencesRepository,
    private val crashlytics: SCCrashlyticsApiWrapper
) {

    companion object {
        /**
         * These codes are sent with the update flows. Only the immediate code is matched in
         * onActivityResult; results for the flexible code are ignored.
         */
        const val IMMEDIATE_UPDATE_REQUEST_CODE = 70
        const val FLEXIBLE_UPDATE_REQUEST_CODE = 71
    }

    private val versionName: String = packageInfo.versionName
    /**
     * When remote config has no value this falls back to "0", which parses cleanly to the single
     * component [0].
     */
    private val remoteConfigMinimumVersion = remoteConfigPreferencesRepository.getMinimumAppVersionName() ?: "0"

    private fun getLastPromptTime(): Long {
        return preferencesRepository.getUpdateSuggestionLastPromptTimestamp()
    }

    private fun isVersionAtLeastMinimum(): Boolean {
        // The installed version is parsed outside the try, so only format errors in the remote
        // value are caught below. For example, "5.12.3" becomes [5, 12, 3].
        val currentVersion = versionName.split('.').map { it.toInt() }

        // a malformed remote config value is reported and does not force an update
        try {
            val minimumVersion = remoteConfigMinimumVersion.split('.').map { it.toInt() }
            // This returns true when the current version is older than the minimum. That true
            // result is what makes checkForUpdate take the immediate flow, despite the method
            // name.
            if (isVersionOlderThan(currentVersion, minimumVersion)) {
                return true
            }
        } catch (e: NumberFormatException) {
            // A new exception is recorded that carries the parse error's message, and the method
            // then falls through to false.
            crashlytics.recordException(
                NumberFormatException(
                    "incorrect format remote config minimum app version name. ${e.message}"
                )
            )
        }

        return false
    }

    private fun startImmediateUpdate(activity: Activity) {
        appUpdateManager.startImmediateUpdate(activity, IMMEDIATE_UPDATE_REQUEST_CODE)
    }

    private fun startFlexibleUpdate(activity: Activity) {
        appUpdateManager.startFlexibleUpdate(activity, FLEXIBLE_UPDATE_REQUEST_CODE)
        // The prompt time is stored only after the flexible flow starts, so the reminder policy
        // measures the next interval from this prompt.
        saveLastPromptTime()
    }

    private fun isUpdateReminderDue(): Boolean {
        return UpdateReminderPolicy.isReminderDue(
            dateProvider.currentTimeMillis(), getLastPromptTime()
        )
    }

    private fun showInstallSnackbar(view: View) {
        Snackbar
            .make(view, "An update is ready to install", Snackbar.LENGTH_INDEFINITE)
            .apply {
                // The snackbar stays until dismissed or acted on. Tapping INSTALL asks the manager
                // to complete the downloaded flexible update.
                setAction("INSTALL") { appUpdateManager.completeFlexibleUpdate() }
            }
            .show()
    }

    private fun registerInstallSnackbarCallback(view: View) {
        // This is used both for a download already in progress and just before a new flexible flow
        // starts, so the install snackbar appears once the download finishes.
        appUpdateManager.addDownloadedListener {
            showInstallSnackbar(view)
        }
    }

    private fun saveLastPromptTime() {
        preferencesRepository.setUpdateSuggestionLastPromptTimestamp(dateProvider.currentTimeMillis())
    }

    fun checkForUpdate(activity: Activity, view: View) {
        appUpdateManager.requestAppUpdateInfo(
            onSuccessListener = { updateStatus ->
                when (updateStatus) {
                    AppUpdateManagerApiWrapper.UpdateStatus.DOWNLOADED -> {
                        showInstallSnackbar(view)
                    }
                    AppUpdateManagerApiWrapper.UpdateStatus.DOWNLOADING -> {
                        registerInstallSnackbarCallback(view)
                    }
                    AppUpdateManagerApiWrapper.UpdateStatus.UPDATE_AVAILABLE -> {
                        if (isVersionAtLeastMinimum()) {
                            startImmediateUpdate(activity)
                        } else {
                            // When the reminder is not due, an available update is silently
                            // skipped until a later check.
                            if (isUpdateReminderDue()) {
                                // The listener is registered before the flexible flow starts, so
                                // the finish of that download is reported through the snackbar.
                                registerInstallSnackbarCallback(view)
                                startFlexibleUpdate(activity)
                            }
                        }
                    }
                    else -> {
                        Logger.log("App update not available")
                    }
                }
            },
            onFailureListener = { Logger.logException(it) }
        )
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, activity: Activity, view: View) {
        if (requestCode == IMMEDIATE_UPDATE_REQUEST_CODE && resultCode != Activity.RESULT_OK) {
            checkForUpdate(activity, view)
        }
    }
}
