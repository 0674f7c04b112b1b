/*
 * Single suspending hook through which an implementation handles each WebBridgeCall.
 */
package app.network.call

import webbridge.WebBridgeCall

interface ApiCallInterceptor {
    suspend fun handleBridgeCall(call: WebBridgeCall)
}
