/*
 * Creates a WorkPreferencesFragment for job locations or for job titles. The type goes into the
 * fragment's arguments and also selects its view model.
 */
package com.stepstone.feature.profile.presentation.workpreferences

import com.stepstone.feature.profile.presentation.workpreferences.view.WorkPreferencesFragment
import toothpick.InjectConstructor
import preferencesmodel.WorkPreferencesType

@InjectConstructor
class WorkPreferencesFragmentFactory {
    fun createLocationFragment() = WorkPreferencesFragment.newInstance(WorkPreferencesType.JOB_LOCATION)
    fun createJobTitleFragment() = WorkPreferencesFragment.newInstance(WorkPreferencesType.JOB_TITLE)
}
