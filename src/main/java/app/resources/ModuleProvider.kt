/*
 * The contract for anything that hands out its Toothpick dependency-injection modules as an array.
 */
package app.resources

import toothpick.config.Module

interface ModuleProvider {
    fun getModules(): Array<Module>
}
