/*
 * Checks an alert's search criteria before saving it. The alert is passed to the injected
 * AlertModelConsumer's createCompletable only when the validation interactor reports Valid;
 * otherwise a failing Completable is returned and nothing is saved.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.alerts3.AlertModelConsumer
import io.reactivex.Completable
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.CompletableUseCase
import toothpick.InjectConstructor

@InjectConstructor internal class UpdateAlertWithValidationUseCase(
  private val updateAlertUseCase: AlertModelConsumer,
  private val validationInteractor: CriteriaValidationInteractor,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory
) : CompletableUseCase<SCAlertModel>(threadExecutor, postExecutionThread, rxFactory) {

  /**
   * Compares against Valid explicitly, so any other result counts as invalid.
   */
  private fun SCAlertModel.isValidCriteria(): Boolean {
    return validationInteractor.validate(searchCriteriaModel) == CriteriaValidationInteractor.ValidationResult.Valid
  }

  /**
   * Two separate errors exist, one for a null alert and one for criteria that fail validation; in
   * neither case is the consumer called.
   */
  override fun buildUseCaseCompletable(params: SCAlertModel?): Completable {
    return params?.let { internalParams ->
      if (internalParams.isValidCriteria()) {
        updateAlertUseCase.createCompletable(internalParams)
      } else {
        Completable.error(IllegalArgumentException("Alert has invalid parameter(s)!"))
      }
    } ?: Completable.error(IllegalArgumentException("param must not be null"))
  }
}
