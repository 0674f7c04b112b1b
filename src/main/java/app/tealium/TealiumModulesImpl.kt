package app.tealium

import android.app.Application
import app.params.ParamsProvider
import app.tracking.tealium.ContextProvider
import app.tracking.tealium.TealiumConfigData
import app.tracking.tealium2.TealiumEnricher
import app.tracking.tealium2.TealiumInstanceFactory
import app.tracking.tealium2.TealiumTracker
import app.tracking6.AdobeEventHandler
import app.tracking6.CommonDataEventHandler
import tracking3.EventHandler
import tracking3.EventRecorder

/**
 * Tealium events get the common params and Tealium context data and go to the Tealium instance
 * built from [tealiumConfigData]; Adobe analytics events get the common params and go to Adobe.
 */
class TealiumModulesImpl(
    tealiumConfigData: TealiumConfigData,
    commonDataProvider: ParamsProvider,
    tealiumDataProvider: ContextProvider,
    application: Application,
) : TealiumModules {

    override val trackers: List<EventHandler> = listOf(
        TealiumEnricher(commonDataProvider, tealiumDataProvider),
        CommonDataEventHandler(commonDataProvider),
    )

    override val dataProviders: List<EventRecorder> = listOf(
        TealiumTracker(TealiumInstanceFactory(application, tealiumConfigData)),
        AdobeEventHandler(),
    )
}
