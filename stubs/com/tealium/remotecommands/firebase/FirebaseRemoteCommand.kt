// Stand-in for Tealium's Firebase remote command (com.tealium.remotecommands.firebase): registered by name only; the app's own Firebase reporter does the Firebase calls.
package com.tealium.remotecommands.firebase

import android.app.Application
import com.tealium.remotecommands.RemoteCommand

class FirebaseRemoteCommand @JvmOverloads constructor(
    val application: Application,
    commandName: String = "firebaseAnalytics",
    description: String = "Tealium-Firebase Remote Command"
) : RemoteCommand(commandName, description)
