// Stand-in for Tealium's Adjust remote command (com.tealium.remotecommands.adjust): registered by name only; the app's own Adjust reporter does the Adjust calls.
package com.tealium.remotecommands.adjust

import android.app.Application
import com.tealium.remotecommands.RemoteCommand

class AdjustRemoteCommand @JvmOverloads constructor(
    val application: Application,
    commandName: String = "adjust",
    description: String = "Tealium-Adjust Remote Command"
) : RemoteCommand(commandName, description)
