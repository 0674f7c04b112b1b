// Stand-in for Tealium's Kotlin SDK tag management dispatcher (com.tealium.tagmanagementdispatcher): its factory and config settings; no WebView is loaded here.
package com.tealium.tagmanagementdispatcher

import com.tealium.core.DispatcherFactory
import com.tealium.core.Dispatchers
import com.tealium.core.TealiumConfig

const val TAG_MANAGEMENT_REMOTE_API_ENABLED = "tag_management_remote_api_enabled"

class TagManagementDispatcher {
    companion object : DispatcherFactory
}

val Dispatchers.TagManagement: DispatcherFactory
    get() = TagManagementDispatcher

var TealiumConfig.remoteApiEnabled: Boolean?
    get() = options[TAG_MANAGEMENT_REMOTE_API_ENABLED] as? Boolean
    set(value) {
        value?.let { options[TAG_MANAGEMENT_REMOTE_API_ENABLED] = it }
    }
