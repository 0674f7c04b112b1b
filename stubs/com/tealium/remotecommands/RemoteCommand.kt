// Stand-in for Tealium's remote command base class (com.tealium.remotecommands): a named command the tag manager may invoke; never invoked here.
package com.tealium.remotecommands

abstract class RemoteCommand @JvmOverloads constructor(val commandName: String, val description: String? = null)
