/*
 * Binds a context to SCAlertService and exposes the service's AlertBinder once the connection
 * arrives.
 */
package com.stepstone.feature.alerts.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.stepstone.feature.alerts.service.SCAlertService.AlertBinder
import app.log.Logger

/**
 * Binds a screen to SCAlertService; the binder is null until the service is connected.
 */
class AlertServiceConnector(private val context: Context) {

    /**
     * Binding is asynchronous, so this stays null until onServiceConnected runs and must be
     * checked before use.
     */
    var binder: AlertBinder? = null
        private set

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // The cast only succeeds if the service's onBind returns an AlertBinder.
            binder = iBinder as AlertBinder
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            binder = null
            Logger.log("onServiceDisconnected")
        }
    }

    fun bind() {
        context.bindService(Intent(context, SCAlertService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    fun unbind() {
        // Android does not call onServiceDisconnected on unbind, so the binder is cleared here
        // instead.
        context.unbindService(connection)
        binder = null
    }
}
