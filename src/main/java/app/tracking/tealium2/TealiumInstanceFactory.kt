/*
 * Builds the Tealium SDK instance used for tracking. createInstance sets account, profile and
 * environment from TealiumConfigData, adds the app, connectivity, device and time collectors, the
 * lifecycle module and the tag management and remote command dispatchers, and enables the remote
 * API. It then passes the config to setupTracking, which creates the instance named "main" and
 * registers the Adjust and Firebase remote commands on it.
 */
package app.tracking.tealium2

import android.app.Application
import app.tracking.tealium.TealiumConfigData
import app.tracking.tealium.toEnvironmentLevel
import com.tealium.core.Collectors
import com.tealium.core.Dispatchers
import com.tealium.core.Modules
import com.tealium.core.Tealium
import com.tealium.core.TealiumConfig
import com.tealium.core.collection.App
import com.tealium.core.collection.Connectivity
import com.tealium.core.collection.Device
import com.tealium.core.collection.Time
import com.tealium.lifecycle.Lifecycle
import com.tealium.remotecommanddispatcher.RemoteCommands
import com.tealium.remotecommanddispatcher.remoteCommands
import com.tealium.remotecommands.adjust.AdjustRemoteCommand
import com.tealium.remotecommands.firebase.FirebaseRemoteCommand
import com.tealium.tagmanagementdispatcher.TagManagement
import com.tealium.tagmanagementdispatcher.remoteApiEnabled

class TealiumInstanceFactory(private val application: Application, private val tealiumConfig: TealiumConfigData) {
    fun createInstance(): Tealium =
            TealiumConfig(application, tealiumConfig.account, tealiumConfig.profile, tealiumConfig.environment.toEnvironmentLevel()).apply {
                collectors.addAll(
                        setOf(Collectors.App, Collectors.Connectivity, Collectors.Device, Collectors.Time)
                )
                modules.addAll(setOf(Modules.Lifecycle))
                dispatchers.addAll(setOf(Dispatchers.TagManagement, Dispatchers.RemoteCommands))
                remoteApiEnabled = true
            }.let { setupTracking(it) }

    private fun setupTracking(config: TealiumConfig): Tealium {
        // Both blocks run only when remoteCommands returns a value for this instance; if it returns
        // null, nothing is registered.
        return Tealium.create("main", config) {
            remoteCommands?.let { dispatcher ->
                dispatcher.add(AdjustRemoteCommand(application))
            }
            remoteCommands?.let { dispatcher ->
                dispatcher.add(FirebaseRemoteCommand(application))
            }
        }
    }
}
