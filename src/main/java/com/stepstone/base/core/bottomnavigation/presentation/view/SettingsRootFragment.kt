/*
 * Hosts the "more" tab. On first creation it builds the fragment for BottomNavigationTab.MORE from
 * the appEntranceSource navigation argument and places it in settingsRootContainer.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.stepstone.base.common.fragment.SCFragment

class SettingsRootFragment: SCFragment() {

    private val viewModel: SettingsRootFragmentArgs by navArgs()

    override fun getLayoutResId(): Int = R.layout.sc_fragment_settings_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the child from saved state, so the fragment
        // is only built on a fresh create.
        if (savedInstanceState == null) {
            showChildFragment(
                BottomNavigationTab.MORE.createFragment(viewModel.appEntranceSource),
                R.id.settingsRootContainer
            )
        }
    }
}
