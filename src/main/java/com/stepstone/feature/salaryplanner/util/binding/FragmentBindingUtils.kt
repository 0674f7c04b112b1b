package com.stepstone.feature.salaryplanner.util.binding

import androidx.fragment.app.Fragment
import com.stepstone.feature.salaryplanner.common.viewmodel.SCLifecycleViewModel

/**
 * Lets a planner view model follow its fragment's lifecycle, so it initializes when the fragment is created.
 */
object FragmentBindingUtils {
    fun bind(fragment: Fragment, viewModel: SCLifecycleViewModel) {
        fragment.lifecycle.addObserver(viewModel)
    }
}
