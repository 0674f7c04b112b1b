// Stand-in for Tealium's module context (com.tealium.core.TealiumContext; Tealium's Kotlin SDK is not on Maven Central): what a module is handed, here only its configuration.
package com.tealium.core

class TealiumContext(val config: TealiumConfig)
