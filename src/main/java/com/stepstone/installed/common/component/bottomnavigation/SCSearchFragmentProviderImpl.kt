/*
 * Creates the search tab fragment by passing the optional entry source to
 * SearchFragment.newInstance.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.screen.search.fragment.SearchFragment
import toothpick.InjectConstructor
import app.fragments.SourceFragmentBuilder

@InjectConstructor
internal class SCSearchFragmentProviderImpl : SourceFragmentBuilder {

    override fun createFragment(appEntrySource: String?): SCFragment {
        return SearchFragment.newInstance(appEntrySource)
    }
}
