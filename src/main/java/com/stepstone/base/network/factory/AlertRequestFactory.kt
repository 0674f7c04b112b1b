/*
 * Builds the request that deletes a job agent by alert id. Each call wraps the same two injected
 * components, the current search locale and the default host, in a new ComponentPair.
 */
package com.stepstone.base.network.factory

import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import app.jobs.request.JobAgentDeleteRequest
import components.ComponentPair
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class AlertRequestFactory(
        private val defaultHostRequestComponent: SCDefaultHostRequestComponent,
        private val currentLocaleRequestComponent: SCCurrentSearchLocaleRequestComponent) {

    private fun localeAndDefaultHost() =
            ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>(
                    currentLocaleRequestComponent, defaultHostRequestComponent)

    /**
     * Only the alert id varies between calls; the locale and host come from the pair.
     */
    fun createJobAgentDeleteRequest(alertId: String) = JobAgentDeleteRequest(
            localeAndDefaultHost(),
            alertId
    )
}
