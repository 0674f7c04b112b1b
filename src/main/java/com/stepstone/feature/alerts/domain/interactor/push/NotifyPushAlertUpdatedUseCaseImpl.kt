/*
 * Scheduled action that refreshes the job alert repository on every run, ignoring its params. No
 * feature flag or other condition gates the refresh.
 */
package com.stepstone.feature.alerts.domain.interactor.push

import app.data.repository.JobAlertRepository
import javax.inject.Singleton
import schedule.ScheduleAction
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class NotifyPushAlertUpdatedUseCaseImpl(
    private val alertRepository: JobAlertRepository
) : ScheduleAction {

    override fun execute(params: Unit?) {
        alertRepository.refresh()
    }
}
