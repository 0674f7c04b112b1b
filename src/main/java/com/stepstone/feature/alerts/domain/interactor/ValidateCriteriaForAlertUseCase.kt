/*
 * Reports as a Boolean whether an alert's search criteria pass validation, without saving
 * anything.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.domain.model.SCAlertModel
import app.function.Executable
import toothpick.InjectConstructor

@InjectConstructor
internal class ValidateCriteriaForAlertUseCase(
  private val interactor: CriteriaValidationInteractor
) : Executable<Boolean, SCAlertModel> {

  override fun execute(params: SCAlertModel?): Boolean {
    // A null alert passes null criteria to validate, so the interactor's result decides the
    // answer; the when has no else branch and covers only Invalid and Valid.
    return when (interactor.validate(params?.searchCriteriaModel)) {
      CriteriaValidationInteractor.ValidationResult.Invalid -> false
      CriteriaValidationInteractor.ValidationResult.Valid -> true
    }
  }
}
