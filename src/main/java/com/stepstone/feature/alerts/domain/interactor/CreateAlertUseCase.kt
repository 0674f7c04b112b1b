/*
 * Creates an alert in up to two channels from one SCAlertModel: an email alert when the model
 * passes isEmailValid and a push alert when it passes hasOptionalBlock. Each channel is a
 * Completable, and a channel whose check fails becomes an already completed Completable, so a
 * model passing neither check completes without creating anything.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.alerts3.AlertModelObserver
import app.alerts3.isEmailValid
import app.alerts3.hasOptionalBlock
import app.alerts3.toEmailAlertModel
import app.alerts3.withoutOptionalFields
import io.reactivex.Completable
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.alerts.domain.interactor.email.CreateEmailAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.push.CreatePushAlertUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.CompletableUseCase
import toothpick.InjectConstructor

@InjectConstructor
internal class CreateAlertUseCase(
    private val pushAlertUseCase: CreatePushAlertUseCase,
    private val emailAlertUseCase: CreateEmailAlertUseCase,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<SCAlertModel>(threadExecutor, postExecutionThread, rxFactory), AlertModelObserver {

    /**
     * A null model yields an error Completable rather than a thrown exception, so the failure
     * reaches the subscriber like any other error.
     */
    override fun buildUseCaseCompletable(params: SCAlertModel?): Completable {
        return params?.let {
            // Both alerts are created; an error is only reported once both have finished
            Completable.mergeArrayDelayError(
                createEmailAlert(params),
                createPushAlert(params)
            )
        }
            ?: Completable.error(IllegalArgumentException("params must be provided"))
    }

    /**
     * The email use case is given the result of toEmailAlertModel, not the SCAlertModel itself.
     */
    private fun createEmailAlert(model: SCAlertModel) = model.takeIf { it.isEmailValid() }
        ?.let { emailAlertUseCase.createCompletable(it.toEmailAlertModel()) }
        ?: Completable.complete()

    /**
     * The push use case receives the result of withoutOptionalFields; the same model passed to
     * createEmailAlert is converted separately, so one branch's conversion does not feed the
     * other.
     */
    private fun createPushAlert(model: SCAlertModel) = model.takeIf { it.hasOptionalBlock() }
        ?.let { pushAlertUseCase.createCompletable(it.withoutOptionalFields()) }
        ?: Completable.complete()

}
