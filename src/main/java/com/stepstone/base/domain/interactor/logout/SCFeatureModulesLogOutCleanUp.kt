/*
 * Runs two injected log-out clean-ups one after the other against the same PreferencesRepository,
 * exposing them as a single LogOutCleanUp.
 */
package com.stepstone.base.domain.interactor.logout

import com.stepstone.base.domain.repository.PreferencesRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCFeatureModulesLogOutCleanUp(private val goodCoModuleLogOutCleanUp: LogOutCleanUp.TrackerDefaults,
                                    private val salaryPlannerModuleLogOutCleanUp: LogOutCleanUp.LogoutCleanUp) : LogOutCleanUp {

    override fun cleanUp(preferencesRepository: PreferencesRepository) {
        // Runs first, so an exception thrown here stops the second clean-up from running.
        goodCoModuleLogOutCleanUp.cleanUp(preferencesRepository)
        salaryPlannerModuleLogOutCleanUp.cleanUp(preferencesRepository)
    }

}
