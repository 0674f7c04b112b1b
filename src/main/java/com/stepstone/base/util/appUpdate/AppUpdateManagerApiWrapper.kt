/*
 * Wraps the Play in-app update manager behind plain callbacks. requestAppUpdateInfo has to succeed
 * first because it caches the fetched AppUpdateInfo, and both start methods do nothing while that
 * cache is null. After a flexible flow, addDownloadedListener waits for the DOWNLOADED install
 * state, and completeFlexibleUpdate then installs the update. Singleton scope lets every caller
 * share the same cached info.
 */
package com.stepstone.base.util.appUpdate

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class AppUpdateManagerApiWrapper(private val appUpdateManager: AppUpdateManager) {

    /**
     * Written only by a successful requestAppUpdateInfo and never cleared, so the start methods
     * always use the most recently fetched info.
     */
    private var appUpdateInfo: AppUpdateInfo? = null

    fun requestAppUpdateInfo(
        onSuccessListener: (UpdateStatus) -> Unit, // Callback to process available update status
        onFailureListener: (java.lang.Exception) -> Unit // Callback for failure to obtain update information
    ) {
        appUpdateManager.appUpdateInfo.apply {
            // Both listeners attach to the same task, and only one of them fires for a given
            // request.
            addOnSuccessListener { info ->
                appUpdateInfo = info
                onSuccessListener(UpdateStatus.fromAppUpdateInfo(info))
            }
            addOnFailureListener { failure ->
                onFailureListener(failure)
            }
        }
    }

    fun startFlexibleUpdate(activity: Activity, requestCode: Int) {
        val activityForResultStarter = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
        // With no cached info the call returns silently: no flow starts and no error is reported.
        appUpdateInfo?.let { info ->
            appUpdateManager.startUpdateFlowForResult(
                info,
                activity,
                activityForResultStarter,
                requestCode
            )
        }
    }

    fun completeFlexibleUpdate() = appUpdateManager.completeUpdate()

    fun startImmediateUpdate(
        activity: Activity,
        @Suppress("SameParameterValue")
        requestCode: Int
    ) {
        val activityForResultStarter = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        appUpdateInfo?.let { info ->
            appUpdateManager.startUpdateFlowForResult(
                info,
                activity,
                activityForResultStarter,
                requestCode
            )
        }
    }

    fun addDownloadedListener(onDownloadedListener: () -> Unit) {
        // The listener removes itself on the first DOWNLOADED state, so each registration fires
        // onDownloadedListener at most once. Every other install state is ignored.
        appUpdateManager.registerListener(object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    appUpdateManager.unregisterListener(this)
                    onDownloadedListener()
                }
            }
        })
    }

    enum class UpdateStatus {
        DOWNLOADED, DOWNLOADING, UPDATE_AVAILABLE, UPDATE_NOT_AVAILABLE;

        companion object {
            fun fromAppUpdateInfo(
                info: AppUpdateInfo
            ): UpdateStatus {
                val installStatus = info.installStatus()
                val updateAvailability = info.updateAvailability()
                // Install status is checked before availability. For example, an update whose
                // status is DOWNLOADED reports DOWNLOADED even if availability also says
                // UPDATE_AVAILABLE.
                return when {
                    installStatus == InstallStatus.DOWNLOADED -> {
                        DOWNLOADED
                    }

                    installStatus == InstallStatus.DOWNLOADING -> {
                        DOWNLOADING
                    }

                    updateAvailability == UpdateAvailability.UPDATE_AVAILABLE -> {
                        UPDATE_AVAILABLE
                    }

                    else -> {
                        UPDATE_NOT_AVAILABLE
                    }
                }
            }
        }
    }
}
