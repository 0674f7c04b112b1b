/*
 * Adds a TagManagement property to Modules that returns the TagManagementModule factory.
 */
package tagging

import com.tealium.core.ModuleFactory
import com.tealium.core.Modules

val Modules.TagManagement: ModuleFactory
    get() = TagManagementModule
