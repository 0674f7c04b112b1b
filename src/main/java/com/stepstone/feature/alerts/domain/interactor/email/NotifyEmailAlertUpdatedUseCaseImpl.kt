/*
 * Scheduled callback that refreshes the job alert repository only while the ALERT_EMAIL_LIST flag
 * is enabled. Its params are ignored.
 */
package com.stepstone.feature.alerts.domain.interactor.email

import app.contract.FeatureFlags
import app.data.repository.JobAlertRepository
import app.experiments.FeatureFlag
import javax.inject.Singleton
import schedule.ScheduleCallback
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class NotifyEmailAlertUpdatedUseCaseImpl(
    private val alertRepository: JobAlertRepository,
    private val featureResolver: FeatureFlags
) : ScheduleCallback {

    override fun execute(params: Unit?) {
        // With the flag off, execute does nothing, so the repository keeps whatever data it
        // already holds.
        if (featureResolver.isEnabled(FeatureFlag.ALERT_EMAIL_LIST)) {
            alertRepository.refresh()
        }
    }
}
