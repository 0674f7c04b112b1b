// Stand-in for Tealium's module context (com.tealium.core.TealiumContext; Tealium's Kotlin SDK is not on Maven Central): what a module is handed, here its configuration and that configuration's Android context.
package com.tealium.core

import android.content.Context

interface TealiumContext {
    fun config(): Config

    interface Config {
        fun context(): Context
    }
}
