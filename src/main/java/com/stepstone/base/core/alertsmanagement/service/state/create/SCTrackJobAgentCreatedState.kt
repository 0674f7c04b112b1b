/*
 * A step in alert creation that runs once the server has answered the create request. On entry it
 * injects its trackers; if the response has a non-empty alert id, it tracks a create-alert event
 * built from alertParams and moves on to store that id in the database, otherwise it goes straight
 * to marking creation successful.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create

import app.di3.ScopeManager
import app.network.applications.ApplicationDetailsResponse
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import javax.inject.Inject
import alerttask.CreateAlertTask

class SCTrackJobAgentCreatedState(private val jobAgentCreatedResponse: ApplicationDetailsResponse) :
    SCCreateAlertBaseState() {

    @Inject
    lateinit var eventFactory: SCEventFactory

    @Inject
    lateinit var trackerManager: SCTrackerManager

    override fun onEnter(stateContext: CreateAlertTask) {
        super.onEnter(stateContext)
        // The lateinit fields are injected only here, so eventFactory and trackerManager must not
        // be used before onEnter.
        ScopeManager.injectIntoBaseScope(this)

        val newAlertId = jobAgentCreatedResponse.data.alertId
        // Both null and empty ids skip event tracking and the id update.
        if (!newAlertId.isNullOrEmpty()) {
            with(stateMachine) {
                eventFactory.createCreateAlertEvent(alertParams)
                    .also { trackerManager.track(it) }

                this.setState(SCUpdateAlertIdInDatabaseState(newAlertId))
            }
        } else {
            with(stateMachine) {
                this.setState(SCMarkCreationSuccessfulState())
            }
        }
    }
}
