/*
 * Root fragment of the search tab. On first creation only, it builds the search fragment with the
 * searchQuery nav argument and puts it in searchRootContainer. After recreation the fragment
 * already in the container stays in place instead of being replaced.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.feature.bottomnavigation.IdResources
import com.stepstone.base.feature.bottomnavigation.LayoutResources

class SearchRootFragment : SCFragment() {
    private val navArgs: SearchRootFragmentArgs by navArgs()

    override fun getLayoutResId(): Int = LayoutResources.sc_fragment_search_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            BottomNavigationTab.SEARCH.createFragment(searchQuery = navArgs.searchQuery).let {
                replaceFragment(it, IdResources.searchRootContainer)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
