/*
 * Binds to SCApplyDetailsService and passes the service's ServiceBinder to a BinderCallback once
 * Android reports the connection. bind must run before unbind or any read of binder, because the
 * connection and binder are lateinit and only set along the bind path.
 */
package app.applydetails

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import binder.BinderCallback
import com.stepstone.base.service.SCApplyDetailsService
import com.stepstone.base.service.SCApplyDetailsService.ServiceBinder
import timber.log.Timber

class ApplyDetailsServiceConnection(private val context: Context) {
    /**
     * The intent is built on the first bind and reused for every later bind.
     */
    private val intentLazy: Intent by lazy {
        Intent(context, SCApplyDetailsService::class.java)
    }

    /**
     * This is set only inside onServiceConnected, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binder: ServiceBinder
    private lateinit var serviceConnection: ServiceConnection

    fun bind(listener: BinderCallback<ServiceBinder>) {
        serviceConnection = ApplyServiceConnection(listener)
        context.bindService(intentLazy, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Calling this before bind throws UninitializedPropertyAccessException, since
     * serviceConnection is assigned only in bind.
     */
    fun unbind() {
        context.unbindService(serviceConnection)
    }

    inner class ApplyServiceConnection(
        private val listener: BinderCallback<ServiceBinder>
    ) :
        ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // A null binder is ignored and the listener is not called, while a binder of another
            // type throws ClassCastException at the cast.
            binder?.let {
                this@ApplyDetailsServiceConnection.binder = it as ServiceBinder
                listener.onBound(this@ApplyDetailsServiceConnection.binder)
            }
        }

        /**
         * Only a log line is written, and binder keeps its last value after disconnection.
         */
        override fun onServiceDisconnected(name: ComponentName?) {
            Timber.d("onServiceDisconnected")
        }
    }
}
