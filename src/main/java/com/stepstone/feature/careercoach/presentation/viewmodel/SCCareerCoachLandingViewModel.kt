/*
 * Gives the landing screen three actions: opening Intercom, tracking a page view and tracking a
 * chat event, each forwarded to one injected repository. It keeps no state of its own, and
 * Toothpick builds it through the annotated constructor.
 */
package com.stepstone.feature.careercoach.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.repository.IntercomRepository
import com.stepstone.base.domain.repository.SalaryPlannerState
import com.stepstone.feature.careercoach.domain.repository.CareerCoachPageViewTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCCareerCoachLandingViewModel(
        private val intercomRepository: IntercomRepository,
        private val careerCoachPageViewTrackingRepository: CareerCoachPageViewTrackingRepository,
        private val careerCoachEventTrackingRepository: SalaryPlannerState
) : ViewModel() {

    fun openIntercom() {
        intercomRepository.openIntercom()
    }

    fun trackPageView() {
        careerCoachPageViewTrackingRepository.trackPageView()
    }

    fun trackChatEvent() {
        careerCoachEventTrackingRepository.trackChatEvent()
    }
}
