/*
 * Loads and deletes a profile's languages through two use cases and turns the results into view
 * states, from which a busy flag is derived. Each request first sets Loading. A load success posts
 * the list to the items data, and a delete completion writes the current list without the deleted
 * id. Any failure is logged and mapped to Error or ConnectionError. Deletion runs only from the
 * confirm callback, and onCleared disposes both use cases.
 */
package com.stepstone.feature.profile.presentation.languages.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.android.volley.NoConnectionError
import com.stepstone.base.domain.interactor.SCDeleteLanguagesUseCase
import com.stepstone.base.domain.interactor.SCGetLanguagesUseCase
import com.stepstone.base.domain.model.SCLanguageItemModel
import app.log.Logger
import base.BaseViewModel
import com.stepstone.feature.profile.tracking.repository.ProfilePageViewTrackingRepository
import toothpick.InjectConstructor
import eventtracking.ProfileEventTrackingRepository
import util.exhaustive

@InjectConstructor
class ProfileLanguagesViewModel(
    private val getLanguagesUseCase: SCGetLanguagesUseCase,
    private val deleteLanguageUseCase: SCDeleteLanguagesUseCase,
    private val profilePageViewTrackingRepository: ProfilePageViewTrackingRepository,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository,
) : BaseViewModel() {

    /**
     * The busy flag is exposed through getBusyStateData and is only ever written by the state
     * source in the init block.
     */
    private val busyState: MediatorLiveData<Boolean> = MediatorLiveData()

    init {
        // Loaded and Empty clear the flag, while Error and ConnectionError set it. Loading and
        // Idle keep the last value, so the flag does not change while a request is running.
        busyState.addSource(stateLiveData()) { state ->
            when (state) {
                is ViewState.Loaded -> {
                    busyState.value = false
                }

                ViewState.Loading -> {
                    // ignore
                }

                ViewState.Error -> {
                    busyState.value = true
                }

                ViewState.Idle -> {
                    // ignore
                }

                ViewState.ConnectionError -> {
                    busyState.value = true
                }

                ViewState.Empty -> {
                    busyState.value = false
                }
            }.exhaustive
        }
        // Every list the languages data emits, including an empty one, becomes a Loaded state
        // carrying that list.
        languagesLiveData().observeForever { languages ->
            mutableStateLiveData().value = ViewState.Loaded(languages)
        }
    }

    override fun loadLanguages() {
        showLoading()
        // Success uses postValue, so the list can be delivered from another thread, while
        // postError writes the state directly with value.
        getLanguagesUseCase.executeWithActions(
            successAction = { mutableItemsLiveData().postValue(it) },
            errorAction = {
                Logger.e(it)
                postError(it)
            },
        )
    }

    private fun removeLanguage(languagesModel: SCLanguageItemModel) {
        showLoading()
        // On completion the current list is filtered by id. With ids 1, 2, 3 and id 2 deleted, the
        // items become 1, 3. With no current list, the items become an empty list.
        deleteLanguageUseCase.executeWithActions(
            params = languagesModel.id,
            completeAction = {
                mutableItemsLiveData().value = languagesLiveData().value?.filter { it.id != languagesModel.id }.orEmpty()
            },
            errorAction = {
                Logger.e(it)
                postError(it)
            },
        )
    }

    private fun showLoading() {
        mutableStateLiveData().value = ViewState.Loading
    }

    /**
     * A cause of type NoConnectionError maps to ConnectionError; every other failure maps to the generic Error.
     */
    private fun postError(error: Throwable) {
        // Only the cause is checked, so a NoConnectionError passed in directly with no cause
        // yields Error.
        val isNoConnectionError = error.cause is NoConnectionError
        val onErrorLiveDataValue =
            if (isNoConnectionError) ViewState.ConnectionError else ViewState.Error
        mutableStateLiveData().value = onErrorLiveDataValue
    }

    override fun getBusyStateData(): MediatorLiveData<Boolean> {
        return busyState
    }

    override fun onDeleteLanguageClicked(languagesModel: SCLanguageItemModel) {
        profileEventTrackingRepository.trackLanguageDeleteClicked()
        // Only tracking happens here, and confirmation handling is left to the base class. The
        // language is removed only in onDeleteLanguageConfirmed.
        super.onDeleteLanguageClicked(languagesModel)
    }

    override fun onDeleteLanguageConfirmed(languagesModel: SCLanguageItemModel) {
        profileEventTrackingRepository.trackLanguageDeleteConfirmed()
        removeLanguage(languagesModel)
    }

    override fun onPageShown() {
        profilePageViewTrackingRepository.trackLanguagePage()
    }

    /**
     * Both the get and delete use cases are disposed here.
     */
    override fun onCleared() {
        super.onCleared()
        getLanguagesUseCase.dispose()
        deleteLanguageUseCase.dispose()
    }
}
