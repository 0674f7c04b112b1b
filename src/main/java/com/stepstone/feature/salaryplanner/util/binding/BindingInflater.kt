package com.stepstone.feature.salaryplanner.util.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates a fragment's data-bound layout and ties the binding to the fragment's view lifecycle, so live data
 * bound in the layout updates while the view is shown.
 */
object BindingInflater {
    fun <T : ViewDataBinding> inflate(fragment: Fragment, layoutInflater: LayoutInflater, container: ViewGroup?, layoutResourceId: Int): T =
        DataBindingUtil.inflate<T>(layoutInflater, layoutResourceId, container, false).apply {
            lifecycleOwner = fragment.viewLifecycleOwner
        }
}
