package com.stepstone.base.service.login

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.stepstone.base.service.SCLoginService
import com.stepstone.base.service.ServiceCallback

/**
 * Binds SCLoginService and hands its binder to the callback once connected; unbind releases the
 * binding again.
 */
class LoginBinderTask(private val application: Application) {

    private var connection: ServiceConnection? = null

    fun bindLogin(callback: ServiceCallback<SCLoginService.LoginBinder>) {
        val serviceConnection = LoginServiceConnection(callback)
        connection = serviceConnection
        application.bindService(Intent(application, SCLoginService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Does nothing when not bound, so a second call is harmless.
     */
    fun unbind() {
        connection?.let { application.unbindService(it) }
        connection = null
    }

    private class LoginServiceConnection(private val callback: ServiceCallback<SCLoginService.LoginBinder>) : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            callback.onSuccess(service as? SCLoginService.LoginBinder)
        }

        override fun onServiceDisconnected(name: ComponentName) = Unit
    }
}
