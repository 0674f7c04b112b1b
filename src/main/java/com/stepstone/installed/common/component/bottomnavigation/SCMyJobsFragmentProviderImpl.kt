/*
 * Creates the My Jobs tab fragment through SCMyJobsFragment.FACTORY, passing the optional entry
 * source through unchanged.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment
import toothpick.InjectConstructor
import app.fragments.SourceFragmentProvider

@InjectConstructor
internal class SCMyJobsFragmentProviderImpl : SourceFragmentProvider {

    override fun createFragment(appEntrySource: String?): SCFragment {
        return SCMyJobsFragment.FACTORY.newInstance(appEntrySource)
    }
}
