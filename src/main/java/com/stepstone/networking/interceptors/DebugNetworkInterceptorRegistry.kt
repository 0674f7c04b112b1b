/*
 * Consumer that the holder registers at construction, receiving each interceptor list passed to
 * onItemsChanged; it is built with the application and the debug network preferences.
 */
package com.stepstone.networking.interceptors

import android.app.Application
import com.stepstone.networking.prefs.DebugNetworkPreferences
import app.items.ItemsConsumer
import okhttp3.Interceptor
import toothpick.InjectConstructor

@InjectConstructor
class DebugNetworkInterceptorRegistry(
    private val application: Application,
    private val debugNetworkPreferences: DebugNetworkPreferences
) : ItemsConsumer {

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance of the class.
         */
        private var debugEnabled = true
    }

    override fun consumeItems(list: List<Interceptor>) {
    }
}
