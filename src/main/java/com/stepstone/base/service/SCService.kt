package com.stepstone.base.service

import timber.log.Timber

import android.annotation.SuppressLint
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler
import app.di3.ScopeManager
import app.contract.NotificationHelper
import javax.inject.Inject

/**
 * Base for services that sync in the background and must run as foreground services while the app
 * is not resumed.
 */
abstract class SCService : Service() {

    @Inject
    lateinit var applicationLifecycleHandler: SCApplicationLifecycleHandler

    @Inject
    lateinit var backgroundNotificationService: NotificationHelper

    override fun onCreate() {
        super.onCreate()
        // Injection happens in onCreate, so injected fields must not be read before super.onCreate
        // runs.
        ScopeManager.injectIntoBaseScope(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Not restarted by the system if killed; pending work is lost.
        return Service.START_NOT_STICKY
    }

    private fun createNotification(notificationGroup: String): Notification {
        return backgroundNotificationService.buildGroupNotification(notificationGroup)
    }

    private val isInBackground: Boolean
        get() {
            return !applicationLifecycleHandler.isResumed
        }

    @SuppressLint("NewApi")
    private fun showForegroundNotification(notificationGroup: String) {
        startForeground(
            notificationGroup.hashCode(),
            createNotification(notificationGroup)
        )
    }

    private fun startBackgroundService(intent: Intent) {
        startService(intent)
    }

    private fun startAsForeground(
        context: Context,
        intent: Intent,
        notificationGroup: String
    ) {
        // A foreground-service start must be followed by startForeground, which
        // showForegroundNotification does right after.
        ContextCompat.startForegroundService(
            context,
            intent
        )
        showForegroundNotification(notificationGroup)
    }

    /**
     * Starts the service. While the application is not resumed the service is started in the foreground state
     * and shows a notification, otherwise it is started as a regular service.
     *
     * @param context         Context used to start the service.
     * @param intent          Intent pointing to the service.
     * @param notificationGroup Notification group used for the foreground notification.
     */
    fun startSyncService(context: Context, intent: Intent, notificationGroup: String) {
        if (isInBackground) {
            startAsForeground(context, intent, notificationGroup)
            Timber.d("Sync Service started in Foreground, $notificationGroup")
        } else {
            startBackgroundService(intent)
            Timber.d("Sync Service started in Background, $notificationGroup")
        }
    }

    /**
     * Remove service from foreground state (if it was started in foreground state) and stop the service.
     */
    protected fun stopSyncService() {
        // Removes the notification too, whichever way the service was started.
        stopForeground(true)
        stopSelf()
        Timber.d("Sync Service stopped")
    }
}
