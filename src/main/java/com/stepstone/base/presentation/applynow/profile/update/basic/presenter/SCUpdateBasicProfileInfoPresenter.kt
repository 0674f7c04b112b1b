/*
 * Edits a user's first and last name and saves them, working against a view it drives through
 * ListingDetailsView callbacks. A profile arrives through showPosting or showRecommendation, or
 * through a fetch that showRecommendation(null) starts. It is kept in currentUserInfo, and
 * bindUserInfo pushes its fields to the view. When the form submits through trackEvent, a copy
 * with trimmed names is saved by the update use case. FetchObserver and UpdateObserver turn each
 * result into view calls, and detachView disposes the fetch use case before releasing the view.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.presenter

import app.base.BasePresenter
import com.stepstone.base.domain.interactor.SCGetUserInfoUseCase
import com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase
import listing.view.ListingContract
import listing.view.ListingDetailsView
import javax.inject.Inject
import app.listing2.UserInfoModel
import app.rx.CallbackSingleObserver
import app.data.repository.ListingTracker
import app.data.repository.SearchTracker
import app.rx.CallbackCompletableObserver

class SCUpdateBasicProfileInfoPresenter @Inject constructor(
    private val pageViewTrackingRepository: SearchTracker,
    private val eventTrackingRepository: ListingTracker,
    private val getUserInfoUseCase: SCGetUserInfoUseCase,
    private val updateUserProfileUseCase: SCUpdateUserProfileUseCase
) :
    BasePresenter<ListingDetailsView>(), ListingContract {

    /**
     * Null until showPosting, a non-null showRecommendation or a successful fetch sets it, and
     * while it is null trackEvent does nothing.
     */
    private var currentUserInfo: UserInfoModel? = null

    /**
     * Stores the profile before binding, so a submit right after this has a base to copy from.
     */
    override fun showPosting(userInfoModel: UserInfoModel) {
        currentUserInfo = userInfoModel
        bindUserInfo(userInfoModel)
        getView()?.showRetry()
    }

    private fun saveUserInfo(userInfo: UserInfoModel) {
        // The result goes to a new UpdateObserver: completion calls showError2 and finish on the
        // view, and failure calls showErrorState.
        updateUserProfileUseCase.execute(UpdateObserver(), userInfo)
    }

    override fun detachView() {
        // Disposes the fetch use case before the base class releases the view.
        getUserInfoUseCase.dispose()
        super.detachView()
    }

    /**
     * Shared failure path for both observers; setSaved(false) enables the form again.
     */
    private fun showErrorState() {
        getView()?.apply {
            showError2()
            setSaved(false)
            showLoading2()
        }
    }

    /**
     * Runs before a save or a fetch starts; setSaved(true) disables the form until an observer
     * reports back.
     */
    private fun showSavingState() {
        getView()?.apply {
            setSaved(true)
            hideProgress2()
        }
    }

    /**
     * Receives the result of the fetch that showRecommendation(null) starts.
     */
    inner class FetchObserver : CallbackSingleObserver<UserInfoModel>() {

        override fun onSuccess(userInfoModel: UserInfoModel) {
            bindUserInfo(userInfoModel)
            // save profile locally
            currentUserInfo = userInfoModel
            // setSaved(false) enables the form again, which showSavingState disabled before the
            // fetch.
            getView()?.apply {
                showError2()
                setSaved(false)
            }
        }

        override fun onError(e: Throwable) {
            showErrorState()
            // A failed fetch closes the screen after showing the error state.
            getView()?.finish()
        }
    }

    /**
     * Receives the result of the save started by trackEvent.
     */
    inner class UpdateObserver : CallbackCompletableObserver() {
        override fun onComplete() {
            getView()?.apply {
                showError2()
                finish()
            }
        }

        override fun onError(e: Throwable) {
            showErrorState()
        }
    }

    /**
     * Called by the form with the raw entered names. In order, it disables the form, records the
     * save event and then starts the save.
     */
    override fun trackEvent(firstName: String, lastName: String) {
        currentUserInfo?.let {
            showSavingState()
            trackSave()
            saveUserInfo(buildUpdatedUserInfo(it, firstName, lastName))
        }
    }

    /**
     * First name goes to showTitle, last name to showSalary and email to showCompany, then
     * openDetails gets the whole model.
     */
    private fun bindUserInfo(userInfo: UserInfoModel) {
        getView()?.apply {
            showTitle(userInfo.firstName)
            showSalary(userInfo.lastName)
            showCompany(userInfo.email)
        }
        getView()?.openDetails(userInfo)
    }

    /**
     * A non-null profile is only stored and the view is not filled; null disables the form,
     * fetches the profile and calls showEmpty.
     */
    override fun showRecommendation(userInfoModel: UserInfoModel?) {
        if (userInfoModel != null) {
            currentUserInfo = userInfoModel
        } else {
            showSavingState()
            getUserInfoUseCase.execute(FetchObserver())
            getView()?.showEmpty()
        }
    }

    private fun trackSave() {
        eventTrackingRepository.trackBasicInfoSave()
    }

    /**
     * Only records a page view.
     */
    override fun close() {
        pageViewTrackingRepository.trackBasicInfoPageView()
    }

    /**
     * Example: "  Ann " and "Lee " become "Ann" and "Lee"; every other property keeps its value
     * from userInfo.
     */
    private fun buildUpdatedUserInfo(userInfo: UserInfoModel,
                                     firstName: String,
                                     lastName: String): UserInfoModel {
        return userInfo.copy(
            firstName = firstName.trim(),
            lastName = lastName.trim()
        )
    }
}
