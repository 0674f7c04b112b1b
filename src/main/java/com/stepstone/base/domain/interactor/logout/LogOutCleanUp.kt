package com.stepstone.base.domain.interactor.logout

import com.stepstone.base.domain.repository.PreferencesRepository

/**
 * Removes what a feature stored in the preferences once the user logs out.
 */
interface LogOutCleanUp {

    fun cleanUp(preferencesRepository: PreferencesRepository)

    /**
     * The GoodCo module's cleanup.
     */
    interface TrackerDefaults : LogOutCleanUp

    /**
     * The salary planner module's cleanup.
     */
    interface LogoutCleanUp : LogOutCleanUp
}
