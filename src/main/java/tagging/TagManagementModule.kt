package tagging

import com.tealium.core.ModuleFactory

/**
 * Factory of the tag management module, as put in a config's modules through Modules.TagManagement.
 */
object TagManagementModule : ModuleFactory
