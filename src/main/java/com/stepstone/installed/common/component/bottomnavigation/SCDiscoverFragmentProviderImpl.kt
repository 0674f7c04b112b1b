/*
 * Creates the Discover tab fragment by passing the optional entry source to
 * DiscoverFragment.newInstance.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.discover.presentation.view.DiscoverFragment
import toothpick.InjectConstructor
import app.fragments.SourceFragmentFactory

@InjectConstructor
internal class SCDiscoverFragmentProviderImpl : SourceFragmentFactory {

    override fun createFragment(appEntrySource: String?): SCFragment {
        return DiscoverFragment.newInstance(appEntrySource)
    }
}
