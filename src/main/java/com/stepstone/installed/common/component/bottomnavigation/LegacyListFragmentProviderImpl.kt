/*
 * Supplies the job search result list screen to callers that know only the
 * LegacyListFragmentProvider contract. It forwards every argument unchanged to
 * SCJobSearchResultListFragment.newInstance and returns the result typed as SCFragment.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.component.bottomnavigation.LegacyListFragmentProvider
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import tracking2.SearchType
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment

import toothpick.InjectConstructor

@InjectConstructor
class LegacyListFragmentProviderImpl : LegacyListFragmentProvider {
    /**
     * Arguments are passed by position, so their order here must match the parameter order of
     * newInstance. The nullable search, alertSourceType and tag go through without checks.
     */
    override fun createFragment(
        search: Any?,
        alertSourceType: SearchType?,
        listId: Long,
        position: Int,
        offerEntryPoint: SCSearchResultsScreenEntryPoint,
        tag: String?,
        fromSavedSearch: Boolean,
        dismissAfterSubscription: Boolean
    ): SCFragment = SCJobSearchResultListFragment.newInstance(
        search,
        alertSourceType,
        listId,
        position,
        offerEntryPoint,
        tag,
        fromSavedSearch,
        dismissAfterSubscription
    )
}
