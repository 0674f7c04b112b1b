// Stand-in for Tealium's Kotlin SDK lifecycle module (com.tealium.lifecycle): names the module a config asks for; it tracks nothing here.
package com.tealium.lifecycle

import com.tealium.core.ModuleFactory
import com.tealium.core.Modules

class Lifecycle {
    companion object : ModuleFactory
}

val Modules.Lifecycle: ModuleFactory
    get() = com.tealium.lifecycle.Lifecycle
