/*
 * Exposes a single accessor for obtaining the web bridge manager.
 */
package app.webbridge

import com.stepstone.capability.webviewkit.bridge.WebBridgeManager

interface BridgeManagerProvider {

    fun getBridgeManager(): WebBridgeManager
}
