/*
 * Adds profile-specific create and update behaviour to the shared languages view model. Each
 * request sets the view state to Loading and runs the matching use case with a new observer. On
 * completion or error, the observer puts the state back to Idle and posts Success or Error. Only a
 * successful creation is tracked as a language added; a successful update and both failure paths
 * post a result without tracking.
 */
package com.stepstone.feature.profile.presentation.languages.viewmodel

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCCreateLanguagesUseCase
import com.stepstone.base.domain.interactor.SCUpdateLanguagesUseCase
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider
import com.stepstone.feature.languagesui.viewmodel.BaseLanguagesViewModel
import com.stepstone.feature.languagesui.viewmodel.BaseLanguagesViewModel.ResultState
import com.stepstone.feature.languagesui.viewmodel.BaseLanguagesViewModel.ViewState
import com.stepstone.base.util.rx.RxCompletableObserver
import com.stepstone.feature.profile.tracking.repository.ProfilePageViewTrackingRepository
import toothpick.InjectConstructor
import eventtracking.ProfileEventTrackingRepository

@InjectConstructor
class ProfileBuildLanguagesViewModel(
    private val createLanguagesUseCase: SCCreateLanguagesUseCase,
    private val updateLanguagesUseCase: SCUpdateLanguagesUseCase,
    private val profilePageViewTrackingRepository: ProfilePageViewTrackingRepository,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository,
    resourceRepository: SCResourcesRepository,
    stringProficiencyProvider: StringProficiencyLevelProvider
) : BaseLanguagesViewModel(resourceRepository, stringProficiencyProvider) {

    /**
     * Idle is set before the result is posted, so the loading indicator is gone by the time the
     * result arrives.
     */
    private fun showSuccessState() {
        viewState().value = ViewState.Idle
        postResult { ResultState.Success }
    }

    private fun showErrorState() {
        viewState().value = ViewState.Idle
        postResult { ResultState.Error }
    }

    override fun onBackPressed() {
        // The comparison with false skips tracking when the value is true and also when it is
        // null.
        if (isEditing().value == false) {
            profilePageViewTrackingRepository.trackLanguagePage()
        }
    }

    override fun onCreateLanguage(language: SCLanguageItemModel) {
        viewState().value = ViewState.Loading
        createLanguagesUseCase.execute(CreateLanguageObserver(), language)
    }

    override fun onUpdateLanguage(language: SCLanguageItemModel) {
        viewState().value = ViewState.Loading
        updateLanguagesUseCase.execute(UpdateLanguageObserver(), language)
    }

    /**
     * Inner so its callbacks can reach the enclosing state helpers and the event tracker.
     */
    inner class CreateLanguageObserver : RxCompletableObserver() {
        override fun onComplete() {
            showSuccessState()
            profileEventTrackingRepository.trackLanguageAdded()
        }

        /**
         * The throwable is neither logged nor inspected, so every failure maps to
         * ResultState.Error.
         */
        override fun onError(e: Throwable) {
            showErrorState()
        }
    }

    /**
     * Same as the create observer, except that success is not tracked.
     */
    inner class UpdateLanguageObserver : RxCompletableObserver() {
        override fun onComplete() {
            showSuccessState()
        }

        override fun onError(e: Throwable) {
            showErrorState()
        }
    }
}
