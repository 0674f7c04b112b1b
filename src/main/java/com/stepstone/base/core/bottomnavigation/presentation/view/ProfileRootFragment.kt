/*
 * Hosts the Profile tab. In onCreate it places the PROFILE tab fragment, built with the entrance
 * source from its navigation arguments, in its container. When its view is torn down, it asks the
 * activity-shared view model to refresh the user info.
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

class ProfileRootFragment : SCFragment() {

    override fun getLayoutResId(): Int = MainNavLayouts.sc_fragment_profile_root

    private val activityViewModel: BottomNavigationActivityViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java),
        )[BottomNavigationActivityViewModel::class.java]
    }

    private val args: ProfileRootFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the Discover and My Jobs roots, the child is added here whether or not saved
        // state exists.
        showChildFragment(BottomNavigationTab.PROFILE.createFragment(args.appEntranceSource), MainNavIds.profileRootContainer)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs on every view teardown, which includes the fragment staying alive on the back
        // stack with its view destroyed.
        activityViewModel.refreshUserInfo()
    }
}
