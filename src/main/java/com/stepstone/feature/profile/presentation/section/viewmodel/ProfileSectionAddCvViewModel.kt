/*
 * Drives CV upload for the profile section. uploadCv sets the Loading state, tracks the start and
 * runs the parsed-CV use case. Each outcome sets the Idle state, tracks its result and emits a
 * UserRegistered event built through UserRegisterMapper. Screen state lives in a mutable LiveData
 * that is internal for tests and exposed read-only as screenState, while outcomes go out through
 * events.
 */
package com.stepstone.feature.profile.presentation.section.viewmodel

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import livedata.SingleLiveEvent
import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import eventtracking.ProfileEventTrackingRepository
import com.stepstone.feature.profile.domain.interactor.GetUserParsedCvUseCase
import toothpick.InjectConstructor

@InjectConstructor
class ProfileSectionAddCvViewModel(
    private val profileEventTrackingRepository: ProfileEventTrackingRepository,
    private val getUserParsedCvUseCase: GetUserParsedCvUseCase
) : ViewModel() {

    sealed class ViewEvent {
        object Cancelled : ViewEvent()
        class UserRegistered(val userRegisterModel: SCUserRegisterModel) : ViewEvent()
    }

    sealed class ScreenState {
        object Loading : ScreenState()
        object Idle : ScreenState()
    }

    val events: SingleLiveEvent<ViewEvent> = SingleLiveEvent()
    /**
     * The lazy delegate defers reading mutableScreenState, which is declared below and would still
     * be null if this initializer read it directly.
     */
    val screenState: LiveData<ScreenState> by lazy { mutableScreenState }

    @VisibleForTesting
    internal val mutableScreenState = MutableLiveData<ScreenState>()

    private fun showLoading() {
        mutableScreenState.value = ScreenState.Loading
    }

    private fun hideLoading() {
        mutableScreenState.value = ScreenState.Idle
    }

    /**
     * Disposes the use case together with the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        getUserParsedCvUseCase.dispose()
    }

    fun trackCancel() = profileEventTrackingRepository.trackCancel()

    fun trackDismiss() = profileEventTrackingRepository.trackDismiss()

    fun uploadCv(cvUri: Uri) {
        showLoading()
        profileEventTrackingRepository.trackUploadStarted()
        // A failed parse still emits UserRegistered, built from CvParsingModel.empty(), so
        // observers get the same event type on success and on failure. Only the tracking call
        // differs.
        getUserParsedCvUseCase.executeWithActions(
            cvUri,
            successAction = {
                hideLoading()
                profileEventTrackingRepository.trackCvParsed(it)
                events.value = ViewEvent.UserRegistered(UserRegisterMapper.toUserRegisterModel(it))
            },
            errorAction = {
                hideLoading()
                profileEventTrackingRepository.trackUploadFailed()
                events.value = ViewEvent.UserRegistered(UserRegisterMapper.toUserRegisterModel(CvParsingModel.empty()))
            }
        )
    }
}
