/*
 * Creates the profile section fragment from the optional entry source; it is injected through a
 * javax @Inject constructor rather than InjectConstructor.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.profile.presentation.section.view.SCProfileSectionFragment
import javax.inject.Inject
import app.fragments.SourceFragmentCreator

internal class SCProfileFragmentProviderImpl @Inject constructor() : SourceFragmentCreator {

    override fun createFragment(appEntrySource: String?): SCFragment {
        return SCProfileSectionFragment.newInstance(appEntrySource)
    }
}
