/*
 * Contract for components initialized with a listener, with options defaulting to withSectors
 * false.
 */
package app.init

import app.initialization.InitializationListener

interface Initializable {
    fun initialize(initListener: InitializationListener, initOptions: InitOptions = InitOptions())
}
