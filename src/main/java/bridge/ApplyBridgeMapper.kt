/*
 * Hands an apply bridge plugin back, typed as an API call interceptor, with no wrapper.
 */
package bridge

import app.network.call.ApiCallInterceptor
import com.stepstone.apply.bridge.plugin.ApplyBridgePlugin

object ApplyBridgeMapper {

    fun asPluginInterface(plugin: ApplyBridgePlugin): ApiCallInterceptor {
        return plugin
    }
}
