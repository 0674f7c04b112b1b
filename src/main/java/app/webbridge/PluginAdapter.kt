/*
 * Returns the same plugin typed as ApiCallInterceptor; the plugin already implements it, so
 * nothing is wrapped.
 */
package app.webbridge

import app.network.call.ApiCallInterceptor
import com.stepstone.capability.webviewkit.bridge.plugin.BridgeTestPlugin

object PluginAdapter {

    fun adapt(plugin: BridgeTestPlugin): ApiCallInterceptor = plugin
}
