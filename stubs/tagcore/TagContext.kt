// Stand-in for the tag-management SDK's module context (tagcore, the core of Tealium's Kotlin SDK, which Maven Central doesn't serve): what a module is handed, its configuration and that configuration's Android context.
package tagcore

import android.content.Context

interface TagContext {
    fun config(): Config

    interface Config {
        fun context(): Context
    }
}
