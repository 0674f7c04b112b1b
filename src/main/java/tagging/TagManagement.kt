package tagging

import com.tealium.core.ModuleFactory
import tagcore.ModuleRegistry

/**
 * Exposes the tag management factory on the registry; each access returns TagManagementModule.
 */
val ModuleRegistry.TagManagement: ModuleFactory
    get() = TagManagementModule
