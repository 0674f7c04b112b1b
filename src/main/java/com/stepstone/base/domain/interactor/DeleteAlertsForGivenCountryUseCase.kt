/*
 * Deletes the stored job alerts for a country code passed as the use case parameter; it completes
 * once all the deletions finish.
 */
package com.stepstone.base.domain.interactor

import app.data.repository.JobAlertRepository
import app.function.CompletableUseCase
import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import java.util.concurrent.TimeUnit
import toothpick.InjectConstructor

@InjectConstructor
class DeleteAlertsForGivenCountryUseCase(
    private val alertRepository: JobAlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: String?): Completable {
        // A null country code never reaches the repository; the use case then fails with
        // IllegalStateException.
        return params?.let {
            // The fetched list is flattened and alerts with a null alertId are skipped. Each
            // remaining delete is subscribed without waiting for earlier ones. The whole chain
            // fails with TimeoutException if it has not completed within 10 seconds, timed on the
            // subscribe scheduler.
            alertRepository.getAlerts(params)
                .flattenAsFlowable { it }
                .filter { it.alertId != null }
                .flatMapCompletable { alertRepository.deleteAlert(it.alertId!!) }
                .timeout(10, TimeUnit.SECONDS, getSubscribeScheduler())
        } ?: Completable.error(IllegalStateException("Country for alert deletion should not be null"))
    }
}
