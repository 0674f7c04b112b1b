/*
 * Fetches one alert from the job-alert repository, passing the string given as params to getAlert
 * unchanged.
 */
package com.stepstone.feature.alerts.domain.interactor

import io.reactivex.Single
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.SingleUseCase
import app.data.repository.JobAlertRepository
import toothpick.InjectConstructor

@InjectConstructor internal class SCLoadAlertUseCase(
  private val alertRepository: JobAlertRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory
) : SingleUseCase<SCAlertModel, String>(threadExecutor, postExecutionThread, rxFactory) {

  /**
   * A null id produces a failing Single instead of a thrown exception, so the failure reaches the
   * subscriber's error path.
   */
  override fun buildUseCaseSingle(params: String?): Single<SCAlertModel> {
    return if (params != null) {
      alertRepository.getAlert(params)
    } else {
      Single.error(IllegalArgumentException("params shouldn't be null"))
    }
  }

}
