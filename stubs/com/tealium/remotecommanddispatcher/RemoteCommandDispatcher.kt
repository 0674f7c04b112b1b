// Stand-in for Tealium's Kotlin SDK remote command dispatcher (com.tealium.remotecommanddispatcher): keeps the remote commands added to an instance that asked for it.
package com.tealium.remotecommanddispatcher

import com.tealium.core.DispatcherFactory
import com.tealium.core.Dispatchers
import com.tealium.core.Tealium
import com.tealium.remotecommands.RemoteCommand

class RemoteCommandDispatcher {

    private val commands = mutableMapOf<String, RemoteCommand>()

    /** The added commands by name. */
    val remoteCommands: Map<String, RemoteCommand>
        get() = synchronized(commands) { commands.toMap() }

    @JvmOverloads
    fun add(remoteCommand: RemoteCommand, filename: String? = null, remoteUrl: String? = null) {
        synchronized(commands) { commands[remoteCommand.commandName] = remoteCommand }
    }

    fun remove(commandId: String) {
        synchronized(commands) { commands.remove(commandId) }
    }

    companion object : DispatcherFactory
}

val Dispatchers.RemoteCommands: DispatcherFactory
    get() = RemoteCommandDispatcher

/** The instance's dispatcher, or null when its config did not ask for remote commands. */
val Tealium.remoteCommands: RemoteCommandDispatcher?
    get() = if (config.dispatchers.contains(RemoteCommandDispatcher)) {
        synchronized(modules) { modules.getOrPut(RemoteCommandDispatcher::class.java) { RemoteCommandDispatcher() } as RemoteCommandDispatcher }
    } else {
        null
    }
