package connector

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import binder.BinderCallback
import com.stepstone.base.service.SCFiltersService
import app.log.Logger

/**
 * Starts and binds SCFiltersService and hands its binder to the listener; the last binder stays
 * readable through service.
 */
class ServiceConnector(private val context: Context) {

    var service: SCFiltersService.FiltersBinder? = null
        private set
    private var connection: ServiceConnection? = null

    fun connect(listener: BinderCallback<SCFiltersService.FiltersBinder>) {
        connection = ListenerServiceConnection(listener)
        // Started as well as bound, so the service outlives this binding.
        context.startService(createIntent())
        context.bindService(createIntent(), connection!!, Context.BIND_AUTO_CREATE)
    }

    fun disconnect() {
        // Only valid after connect().
        context.unbindService(connection!!)
    }

    private fun createIntent(): Intent {
        return Intent(context, SCFiltersService::class.java)
    }

    private inner class ListenerServiceConnection(private val listener: BinderCallback<SCFiltersService.FiltersBinder>) :
        ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            service = iBinder as? SCFiltersService.FiltersBinder
            listener.onBound(service)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            Logger.log("onServiceDisconnected")
        }
    }
}
