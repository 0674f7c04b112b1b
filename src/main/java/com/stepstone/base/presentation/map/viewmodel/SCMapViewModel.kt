package com.stepstone.base.presentation.map.viewmodel

import androidx.lifecycle.ViewModel
import app.data.repository.SearchTracker
import javax.inject.Inject

/**
 * Forwards page-view tracking to the search tracker.
 */
class SCMapViewModel @Inject constructor(
    private val pageViewTrackingRepository: SearchTracker
) : ViewModel() {

    fun trackPageView() {
        pageViewTrackingRepository.trackPageView()
    }
}
