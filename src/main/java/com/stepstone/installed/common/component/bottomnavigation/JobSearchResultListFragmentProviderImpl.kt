/*
 * Chooses which search-result fragment to show for a given entry point. If the
 * HARMONIZED_RESULT_LIST flag is on, it builds a HarmonisedResultListFragment and passes the entry
 * point through its arguments bundle. Otherwise it uses JobSearchResultFragment.newInstance.
 */
package com.stepstone.installed.common.component.bottomnavigation

import android.os.Bundle
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.resultlist.presentation.JobSearchResultFragment
import com.stepstone.feature.resultlist.presentation.harmonisedresultlist.HarmonisedResultListFragment
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import toothpick.InjectConstructor
import app.fragments.SearchResultsFragmentFactory

@InjectConstructor
internal class JobSearchResultListFragmentProviderImpl(private val featureResolver: FeatureFlags) :
    SearchResultsFragmentFactory {
    override fun createFragment(entryPoint: SCSearchResultsScreenEntryPoint): SCFragment {
        // The flag is checked on each call, so every new fragment reflects the flag value at
        // creation time.
        return if (featureResolver.isEnabled(FeatureFlag.HARMONIZED_RESULT_LIST)) {
            HarmonisedResultListFragment().apply {
                arguments = Bundle().apply {
                    // The entry point is stored as a Parcelable under the "entryPoint" key, which
                    // the harmonised fragment must read with the same key.
                    putParcelable("entryPoint", entryPoint)
                }
            }
        } else {
            JobSearchResultFragment.newInstance(entryPoint)
        }
    }
}
