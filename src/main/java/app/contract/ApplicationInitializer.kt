/*
 * Declares application startup as a Completable, defaulting to fresh InitOptions.
 */
package app.contract

import app.init.InitOptions
import io.reactivex.Completable
interface ApplicationInitializer {

    fun initializeApplication(configuration: InitOptions = InitOptions()): Completable
}
