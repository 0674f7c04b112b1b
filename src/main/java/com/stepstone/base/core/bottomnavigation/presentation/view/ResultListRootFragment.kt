/*
 * Hosts the result-list tab. On first creation it builds the fragment for
 * BottomNavigationTab.RESULT_LIST from the appEntranceSource navigation argument and places it in
 * resultListRootContainer.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.stepstone.base.common.fragment.SCFragment

class ResultListRootFragment: SCFragment() {

    /**
     * navArgs reads this fragment's arguments lazily on first access, which happens in onCreate.
     */
    private val viewModel: ResultListRootFragmentArgs by navArgs()

    override fun getLayoutResId(): Int = R.layout.sc_fragment_result_list_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the child from saved state, so the child is
        // only built on a fresh create.
        if (savedInstanceState == null) {
            showChildFragment(
                BottomNavigationTab.RESULT_LIST.createFragment(viewModel.appEntranceSource),
                R.id.resultListRootContainer
            )
        }
    }
}
