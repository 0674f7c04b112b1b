/*
 * Hosts the My Jobs tab. On first creation it places the MY_JOBS tab fragment, built with the
 * entrance source from its navigation arguments, in its container. On every resume it calls
 * observeMyJobs on the shared activity view model. As a DismissListener, it passes dismiss
 * requests on to its children.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.di3.ScopeManager
import app.navigation.MainNavIds
import app.navigation.MainNavLayouts
import com.stepstone.base.common.fragment.DismissListener
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory

class MyJobsRootFragment :
    SCFragment(),
    DismissListener {

    override fun getLayoutResId(): Int = MainNavLayouts.sc_fragment_myjobs_root

    /**
     * Obtained from the activity's ViewModelStore, so this fragment shares one view model with the
     * activity and the other tab roots.
     */
    private val activityViewModel: BottomNavigationActivityViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java),
        )[BottomNavigationActivityViewModel::class.java]
    }

    private val args: MyJobsRootFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The child is added only when there is no saved state, because a restored fragment
        // manager already holds it.
        if (savedInstanceState == null) {
            showChildFragment(BottomNavigationTab.MY_JOBS.createFragment(args.appEntranceSource), MainNavIds.myjobsRootContainer)
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this is in onResume, the call repeats each time the tab comes back to the
        // foreground.
        activityViewModel.observeMyJobs()
    }

    /**
     * Forwards the request only to children that implement DismissListener; other children are
     * ignored.
     */
    override fun onDismissRequested() {
        // Only fragments currently held by the child manager are visited; if there are none,
        // nothing happens.
        childFragmentManager.fragments
            .filterIsInstance<DismissListener>()
            .forEach { it.onDismissRequested() }
    }
}
