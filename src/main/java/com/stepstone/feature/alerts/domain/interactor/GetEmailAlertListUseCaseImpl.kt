package com.stepstone.feature.alerts.domain.interactor

import app.alerts3.AlertFilterListener
import app.emailalerts.EmailAlertRepository
import app.function.SingleUseCase
import app.model.AlertListItem
import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import java.util.concurrent.TimeUnit
import toothpick.InjectConstructor

@InjectConstructor
class GetEmailAlertListUseCaseImpl(
    private val alertListRepository: EmailAlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
) : AlertFilterListener, SingleUseCase<List<AlertListItem.EmailAlertItem>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Each repository alert is wrapped as an EmailAlertItem in the same order. The timeout runs on
     * the subscribe scheduler, so a fetch still pending after five seconds fails this Single with
     * a TimeoutException instead of hanging.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<List<AlertListItem.EmailAlertItem>> =
        alertListRepository.getAlerts()
            .map { it.map(AlertListItem::EmailAlertItem) }
            .timeout(REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS, getSubscribeScheduler())

    companion object {
        // Seconds; passed with TimeUnit.SECONDS to the timeout below.
        private const val REQUEST_TIMEOUT_SECONDS = 5L
    }
}
