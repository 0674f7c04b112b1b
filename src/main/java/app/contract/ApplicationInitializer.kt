package app.contract

import app.init.InitOptions
import az.b_2

/**
 * All options fall back to InitOptions defaults when no configuration is passed.
 */
interface ApplicationInitializer {

    fun initializeApplication(configuration: InitOptions = InitOptions()): b_2
}
