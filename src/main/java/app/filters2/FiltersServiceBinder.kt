/*
 * Starts the filters service and binds to it. Once connected, it stores the service's local binder
 * in filters and hands it to the caller's callback. bind must run before unbind, because unbind
 * force-unwraps the connection that bind stores. Calling bind twice replaces the stored
 * connection, so unbind then releases only the latest one.
 */
package app.filters2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import binder.BinderCallback
import com.stepstone.feature.filters.service.SCFiltersService
import app.log.Logger

class FiltersServiceBinder internal constructor(private val context: Context) {

    private var connection: ServiceConnection? = null
    var filters: SCFiltersService.LocalBinder? = null
        private set

    fun bind(listener: BinderCallback<SCFiltersService.LocalBinder>) {
        connection = FiltersServiceConnection(listener)
        // A started service keeps running after its bindings are released, so unbind alone does
        // not stop it.
        context.startService(createIntent())
        context.bindService(createIntent(), connection!!, Context.BIND_AUTO_CREATE)
    }

    fun unbind() {
        context.unbindService(connection!!)
    }

    private fun createIntent(): Intent {
        return Intent(context, SCFiltersService::class.java)
    }

    private inner class FiltersServiceConnection(
        listener: BinderCallback<SCFiltersService.LocalBinder>
    ) : ServiceConnection {

        private val listener: BinderCallback<SCFiltersService.LocalBinder>

        init {
            this.listener = listener
        }

        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // A binder of any other type becomes null, and that null is passed to the listener.
            this@FiltersServiceBinder.filters = binder as? SCFiltersService.LocalBinder
            listener.onBound(this@FiltersServiceBinder.filters)
        }

        /**
         * Only logs the event; filters keeps the last binder it received.
         */
        override fun onServiceDisconnected(name: ComponentName?) {
            Logger.log("onServiceDisconnected")
        }
    }
}
