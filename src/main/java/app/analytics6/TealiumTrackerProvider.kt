/*
 * Builds the Tealium module set on demand. Each get call creates a new TealiumModulesImpl whose
 * config uses the account and profile constants, the production environment and null as its fourth
 * argument. The injected parameter provider, context provider and application are passed through
 * unchanged.
 */
package app.analytics6

import android.app.Application
import app.params.ParamsProvider
import app.tealium.TealiumModules
import app.tealium.TealiumModulesImpl
import app.tealium.TealiumModulesProvider
import app.tracking.tealium.ContextProvider
import app.tracking.tealium.Environment
import app.tracking.tealium.TealiumConfigData

class TealiumTrackerProvider(
    private val commonDataProvider: ParamsProvider,
    private val tealiumDataProvider: ContextProvider,
    private val application: Application
) : TealiumModulesProvider {
    /**
     * Nothing is cached here, so callers that need one shared instance must keep it themselves.
     */
    override fun get(): TealiumModules =
        TealiumModulesImpl(
            tealiumConfigData =
                TealiumConfigData(
                    TEALIUM_ACCOUNT,
                    TEALIUM_PROFILE,
                    Environment.PROD,
                    null,
                ),
            commonDataProvider = commonDataProvider,
            tealiumDataProvider = tealiumDataProvider,
            application = application
        )

    companion object {
        const val TEALIUM_ACCOUNT = "your-tealium-account"
        const val TEALIUM_PROFILE = "your-tealium-profile"
    }
}
