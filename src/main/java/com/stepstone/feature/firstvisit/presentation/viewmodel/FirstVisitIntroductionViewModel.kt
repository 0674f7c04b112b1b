/*
 * Introduction screen view model that exposes the signed-in user's first name as a subtitle, emits
 * a one-shot Continue navigation event and tracks the introduction page when start is clicked.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase
import app.livedata.SingleEventLiveData
import toothpick.InjectConstructor
import repository.FirstVisitUserRepository

@InjectConstructor
class FirstVisitIntroductionViewModel(
        getUserInfoSyncUseCase: SCGetUserInfoSyncUseCase,
        private val pageViewTrackingRepository: FirstVisitUserRepository,
) : ViewModel() {

    sealed class Event {
        object Continue : Event()
    }

    val navigationEvents: SingleEventLiveData<Event> = SingleEventLiveData()

    private val subtitle = MutableLiveData<String>()

    val subtitleLiveData: LiveData<String> = subtitle

    init {
        // User info is fetched synchronously during construction. When the fetch returns null the
        // subtitle gets no value, so observers receive nothing.
        getUserInfoSyncUseCase.execute()?.let {
            subtitle.setValue(it.firstName)
        }
    }

    fun onContinueClicked() {
        navigationEvents.setValue(Event.Continue)
    }

    fun onStartClicked() {
        pageViewTrackingRepository.trackIntroductionPage()
    }
}
