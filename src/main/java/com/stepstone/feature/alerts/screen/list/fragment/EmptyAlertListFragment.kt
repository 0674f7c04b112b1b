/*
 * Shows the empty alert list screen through a data-bound layout tied to EmptyAlertListViewModel.
 * The fragment observes the view model's screen state while its view exists and asks for the top
 * recent search on every resume. When a recent search is available, tapping the content area first
 * checks Google Play services. It then either opens search with that criteria id or shows the
 * resolvable error dialog.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import app.alerts.binding3.EmptyAlertListBinding
import app.alerts.resources.LayoutIds

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator

import toothpick.ktp.delegate.EagerDelegateProvider

import transition.setClickAction

class EmptyAlertListFragment : SCFragment() {

    /**
     * Set in onCreateView, and because it is lateinit, reading it earlier throws.
     */
    lateinit var binding: EmptyAlertListBinding

    private val viewModel: EmptyAlertListViewModel by EagerDelegateProvider(EmptyAlertListViewModel::class.java)
    private val alertNavigator: AlertNavigator by EagerDelegateProvider(AlertNavigator::class.java)
    private val googleApiAvailability: SCGoogleApiAvailability by EagerDelegateProvider(SCGoogleApiAvailability::class.java)

    /**
     * Kept in a field so that onDestroyView removes the same instance that observeViewModel
     * registered.
     */
    private val observer = Observer<EmptyAlertListViewModel.ScreenState> {
        when (it) {
            is EmptyAlertListViewModel.ScreenState.AvailableRecentSearch -> showSuggestionLayout(it.criteriaId)
            // An empty state changes nothing on screen, and any click action set earlier stays on
            // the content layout.
            EmptyAlertListViewModel.ScreenState.EmptyState -> Unit
        }
    }

    @LayoutRes
    override fun getLayoutResId(): Int = LayoutIds.fragment_empty_alert_list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        stopObservingViewModel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        refreshViewModel()
    }

    /**
     * The image reset and the observer registration both use the binding created in onCreateView,
     * and both happen before super is called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resetSuggestionImageSize()
        observeViewModel()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): EmptyAlertListBinding = DataBindingUtil.inflate<EmptyAlertListBinding>(inflater, LayoutIds.fragment_empty_alert_list, container, false).also {
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating once
        // the view is destroyed.
        it.lifecycleOwner = viewLifecycleOwner
        it.setViewModel(viewModel)
    }

    private fun resetSuggestionImageSize() {
        binding.emptyListView.imageView.let {
            val params = it.layoutParams
            // Both dimensions are forced to WRAP_CONTENT, and requestLayout makes the changed
            // params take effect.
            params.width = WRAP_CONTENT
            params.height = WRAP_CONTENT
            it.requestLayout()
        }
    }

    private fun refreshViewModel() {
        viewModel.loadTopRecentSearch()
    }

    private fun observeViewModel() {
        viewModel.stateLiveData.observe(viewLifecycleOwner, observer)
    }

    private fun stopObservingViewModel() {
        viewModel.stateLiveData.removeObserver(observer)
    }

    private fun showSuggestionLayout(criteriaId: Int) {
        // Each AvailableRecentSearch state replaces the click action, so the latest criteriaId is
        // the one opened.
        binding.contentLayout.setClickAction {
            viewModel.checkPlayServices(
                onSuccess = { alertNavigator.openSearchFromEmptyAlerts(criteriaId) },
                onGoogleApiError = {
                    googleApiAvailability.showResolvableErrorDialog(requireActivity())
                }
            )
        }
    }
}
