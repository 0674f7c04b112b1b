/*
 * Hosts the Discover tab. On first creation it builds the tab's fragment from
 * BottomNavigationTab.DISCOVER, passing the entrance source from its navigation arguments, and
 * places it in its container. It reaches the activity's shared BottomNavigationActivityViewModel
 * through the base-scope ViewModelFactory.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.di3.ScopeManager
import app.navigation.MainNavIds
import app.navigation.MainNavLayouts
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory

/**
 * Hosts the discover tab's fragment and clears the tab's new-recommendations badge while it is shown.
 */
class DiscoverRootFragment : SCFragment() {

    override fun getLayoutResId(): Int = MainNavLayouts.sc_fragment_discover_root

    /**
     * Scoped to the activity, so this is the same instance the activity and the other tab roots
     * use. It is lazy, so requireActivity is only called once the fragment is attached.
     */
    private val activityViewModel: BottomNavigationActivityViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java),
        )[BottomNavigationActivityViewModel::class.java]
    }

    private val args: DiscoverRootFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the child on its own, so adding it again
        // would create a second copy.
        if (savedInstanceState == null) {
            showChildFragment(BottomNavigationTab.DISCOVER.createFragment(args.appEntranceSource), MainNavIds.discoverRootContainer)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this tab clears the badge again.
        activityViewModel.updateDiscoverTab(false)
    }
}
