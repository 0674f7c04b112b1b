/*
 * Builds the Completable that creates an email alert. A null model becomes an error. Otherwise the
 * model is converted and handed to the EmailAlertCommands repository, which is chosen from the
 * login state and whether the model already has alerts. Subscribing also triggers
 * StoreEmailWhenNeededUseCase with the alert's email.
 */
package com.stepstone.feature.alerts.domain.interactor.email

import alerts.hasAlerts
import alerts.toActiveEmailAlertModel
import alerts.toInactiveEmailAlertModel
import app.alerts3.EmailAlertModel
import app.emailalerts.EmailAlertCommands
import app.function.CompletableUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class CreateEmailAlertUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val workManagerRepository: EmailAlertCommands,
    private val sessionUtil: SCSessionUtil,
    private val storeEmailWhenNeededUseCase: StoreEmailWhenNeededUseCase
) : CompletableUseCase<EmailAlertModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * True only for a logged-in user whose model reports no existing alerts; every other case
     * takes the second branch.
     */
    private fun shouldStoreEmail(params: EmailAlertModel) =
            sessionUtil.isLoggedIn() && !params.hasAlerts()


    private fun createAlertObservable(alertModel: EmailAlertModel): Completable {
        return if (shouldStoreEmail(alertModel)) {
            workManagerRepository.deactivate(alertModel.toActiveEmailAlertModel())
        } else {
            workManagerRepository.activate(alertModel.toInactiveEmailAlertModel())
        }
    }

    override fun buildUseCaseCompletable(params: EmailAlertModel?): Completable {
        // A missing model is reported through onError rather than thrown, so callers see the
        // failure only after subscribing.
        params ?: return Completable.error(IllegalArgumentException("params must be provided"))

        // The email step runs inside doOnSubscribe, so it happens on each subscription and never
        // when the Completable is merely built.
        return createAlertObservable(params)
                .doOnSubscribe { storeEmailWhenNeededUseCase.execute(params.email) }
    }
}
