package com.stepstone.base.common.component.bottomnavigation

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import tracking2.SearchType

/**
 * Creates the legacy result list screen for the base module, which cannot depend on the legacy list feature.
 */
interface LegacyListFragmentProvider {
    fun createFragment(
        search: Any?,
        alertSourceType: SearchType?,
        listId: Long,
        position: Int,
        offerEntryPoint: SCSearchResultsScreenEntryPoint,
        tag: String?,
        fromSavedSearch: Boolean,
        dismissAfterSubscription: Boolean
    ): SCFragment
}
