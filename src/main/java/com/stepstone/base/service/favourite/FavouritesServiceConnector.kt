/*
 * Starts and binds to SCFavouritesService, keeps the returned binder and hands it to a listener
 * once bound. connect creates a fresh connection each time, and disconnect unbinds that stored
 * connection, so disconnect must follow a connect call.
 */
package com.stepstone.base.service.favourite

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import binder.BinderCallback
import com.stepstone.base.service.SCFavouritesService
import com.stepstone.base.service.SCFavouritesService.FavouritesBinder
import app.log.Logger

class FavouritesServiceConnector(private val context: Context) {

    var binder: FavouritesBinder? = null
        private set
    private var connection: ServiceConnection? = null

    fun connect(listener: BinderCallback<FavouritesBinder>) {
        connection = ListenerServiceConnection(listener)
        // Starting the service as well as binding keeps it running after disconnect unbinds, until
        // it is stopped.
        context.startService(createIntent())
        context.bindService(createIntent(), connection!!, Context.BIND_AUTO_CREATE)
    }

    fun disconnect() {
        context.unbindService(connection!!)
    }

    private fun createIntent(): Intent {
        return Intent(context, SCFavouritesService::class.java)
    }

    private inner class ListenerServiceConnection(private val listener: BinderCallback<FavouritesBinder>) :
        ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // Assumes the service returns a FavouritesBinder; the field is set first, so the
            // binder property already holds it during onBound.
            binder = iBinder as FavouritesBinder
            listener.onBound(binder)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            Logger.log("onServiceDisconnected")
        }
    }
}
