/*
 * Shows the alerts tab's root screen, choosing between a Compose screen and a child fragment
 * according to a flag on the activity's bottom-navigation view model. Building the view happens
 * once per view creation, while pending-alert observation is restarted on every resume.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.di3.ScopeManager
import app.navigation.MainNavIds
import app.navigation.MainNavLayouts
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory

class AlertsRootFragment : SCFragment() {

    /**
     * Scoped to the activity rather than this fragment, so it shares state with the activity and
     * other tabs; it is built on first access.
     */
    private val bottomNavigationViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java)
        ).get(BottomNavigationActivityViewModel::class.java)
    }

    private val alertsViewModel by navArgs<AlertsRootFragmentArgs>()

    override fun getLayoutResId() = MainNavLayouts.sc_fragment_alerts_root

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from another tab or screen.
        bottomNavigationViewModel.observePendingAlerts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This branch ignores savedInstanceState, so the Compose content is rebuilt after each
        // recreation.
        if (bottomNavigationViewModel.isConsolidatedJobAlertsEnabled) {
            // Replace the container's content with the Compose-based alerts screen
            val composeView = ComposeView(requireContext())
            composeView.setContent(ComposableSingletons.alertsRootContent)
            // Clearing first leaves the ComposeView as the container's only child.
            view.findViewById<ViewGroup>(MainNavIds.alertsRootContainer).run {
                removeAllViews()
                addView(composeView)
            }
        } else if (savedInstanceState == null) {
            // Reached only on a first creation; after recreation the fragment manager restores the
            // earlier child, and adding it again would duplicate it.
            showChildFragment(
                BottomNavigationTab.ALERTS.createFragment(alertsViewModel.appEntranceSource),
                MainNavIds.alertsRootContainer
            )
        }
    }
}
