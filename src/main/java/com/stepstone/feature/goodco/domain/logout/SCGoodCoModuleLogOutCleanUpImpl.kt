/*
 * Clears the good.co quiz flags from the preferences repository when log-out clean-up runs.
 */
package com.stepstone.feature.goodco.domain.logout

import com.stepstone.base.domain.interactor.logout.LogOutCleanUp
import com.stepstone.base.domain.repository.PreferencesRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCGoodCoModuleLogOutCleanUpImpl : LogOutCleanUp.TrackerDefaults {
  override fun cleanUp(preferencesRepository: PreferencesRepository) {
    with(preferencesRepository) {
      // These keys must match the ones used when the flags are stored; any key left out here
      // survives log-out.
      removePreference("goodCoQuizCompleted")
      removePreference("goodCoQuizStarted")
      removePreference("goodCoStrengthCardDetailsChecked")
      removePreference("goodCoAccountNotLinkedError")
    }
  }
}
