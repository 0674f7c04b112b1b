/*
 * Deletes an email alert identified by a string, through EmailAlertCommands.delete, and signals
 * AlertActionCallback.onStart first. The use case itself only builds the Completable; the actual
 * deletion depends on subscription.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.alerts3.AlertTextObserver
import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.emailalerts.AlertActionCallback
import app.emailalerts.EmailAlertCommands
import app.function.CompletableUseCase
import toothpick.InjectConstructor

@InjectConstructor
class DeleteEmailAlertUseCaseImpl(
    private val workManagerRepository: EmailAlertCommands,
    private val alertEventTracking: AlertActionCallback,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory), AlertTextObserver {
    /**
     * onStart is invoked while the Completable is built, before any subscription, so it fires even
     * if the deletion later fails or is never subscribed. A null key returns an error without
     * calling the callback or the command.
     */
    override fun buildUseCaseCompletable(param: String?): Completable {
        return when {
            param != null -> {
                alertEventTracking.onStart()
                workManagerRepository.delete(param)
            }
            else -> Completable.error(IllegalArgumentException("params must be provided"))
        }
    }
}
