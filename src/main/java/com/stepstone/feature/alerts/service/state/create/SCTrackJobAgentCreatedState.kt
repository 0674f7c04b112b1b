/*
 * A create-alert step that runs after the backend confirms a new job agent. It sends analytics
 * events and then moves the CreateAlertTask to its next state. Which state comes next depends on
 * whether the response carries an alert id.
 */
package com.stepstone.feature.alerts.service.state.create

import app.network.applications.ApplicationDetailsResponse
import com.stepstone.base.util.analytics.SCTrackerManager
import app.analytics3.AnalyticsEvent
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import com.stepstone.base.util.injection.Injector
import alerttask.CreateAlertTask
import javax.inject.Inject

class SCTrackJobAgentCreatedState(private val jobAgentCreatedResponse: ApplicationDetailsResponse) : CreateAlertState() {

    @Inject
    internal lateinit var eventFactory: SCEventFactory

    @Inject
    internal lateinit var trackerManager: SCTrackerManager

    override fun onAlertCreated(createAlertTask: CreateAlertTask) {
        super.onAlertCreated(createAlertTask)
        // Injection happens here, so eventFactory and trackerManager are only usable from this
        // line on.
        Injector.inject(this)
        val newAlertId = jobAgentCreatedResponse.data.alertId

        // The job-agent-created event is sent only when the response includes details. It combines
        // the response data with the search criteria from the task's alertApi.
        jobAgentCreatedResponse.data.details?.let {
            val savedSearch = createAlertTask.alertApi

            val event: AnalyticsEvent = eventFactory.createJobAgentCreatedEvent(jobAgentCreatedResponse.data, savedSearch.criteria)
            trackerManager.track(event)
        }

        // A null or empty id skips the alert event and goes straight to the success state. Any
        // other id is tracked and then handed to the state that writes it to the database.
        if (newAlertId.isNullOrEmpty()) {
            (context as CreateAlertTask).setState(SCMarkCreationSuccessfulState())
        } else {
            val createAlertEvent = eventFactory.createAlertEvent(createAlertTask.alertApi)
            trackerManager.track(createAlertEvent)

            (context as CreateAlertTask).setState(SCUpdateAlertIdInDatabaseState(newAlertId))
        }
    }
}
