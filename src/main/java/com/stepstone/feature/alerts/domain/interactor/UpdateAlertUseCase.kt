/*
 * Saves changes to an alert by passing the model to the repository's updateAlert. Because it also
 * implements AlertModelConsumer, it can be injected wherever that interface is expected, the kind
 * of dependency UpdateAlertWithValidationUseCase takes.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.alerts3.AlertModelConsumer
import io.reactivex.Completable
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.CompletableUseCase
import app.data.repository.JobAlertRepository
import toothpick.InjectConstructor

@InjectConstructor
internal class UpdateAlertUseCase(
  private val alertRepository: JobAlertRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory
) : CompletableUseCase<SCAlertModel>(threadExecutor, postExecutionThread, rxFactory), AlertModelConsumer {

  /**
   * Null params yield a failing Completable, so nothing is sent to the repository.
   */
  override fun buildUseCaseCompletable(params: SCAlertModel?): Completable {
    return if (params != null) {
      alertRepository.updateAlert(params)
    } else {
      Completable.error(IllegalArgumentException("params must be provided"))
    }
  }
}
