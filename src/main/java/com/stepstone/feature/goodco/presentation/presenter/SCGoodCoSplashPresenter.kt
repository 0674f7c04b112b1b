/*
 * Drives the splash screen that fetches a token for the assessment and records quiz progress in
 * preferences. attachView either starts the splash animation for a logged-in user or sends the
 * view to login. requestToken then runs the token use case, whose TokenCallback either hands the
 * token to the view or routes the failure through handleError. Two boolean preference flags hold
 * the state: "goodCoQuizStarted" is set when the terms are accepted and drives the continue button
 * and start-click tracking, and "goodCoQuizCompleted" is set when the assessment ends. detachView
 * disposes the use case.
 */
package com.stepstone.feature.goodco.presentation.presenter

import app.data.repository.PreferencesStorage
import app.base.BasePresenter
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.goodco.contract.SplashPresenter
import com.stepstone.feature.goodco.contract.SplashView
import com.stepstone.feature.goodco.data.repository.error.PreconditionFailedError
import com.stepstone.feature.goodco.domain.interactor.SCGetGoodCoTokenUseCase
import com.stepstone.feature.goodco.domain.logout.SCGoodCoModuleLogOutCleanUpImpl
import com.stepstone.feature.goodco.domain.model.TokenModel
import com.stepstone.feature.goodco.domain.repository.GoodCoEventTrackingRepository
import com.stepstone.feature.goodco.domain.repository.GoodCoPageViewTrackingRepository
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class SCGoodCoSplashPresenter @Inject constructor(private val getGoodCoTokenUseCase: SCGetGoodCoTokenUseCase,
                                                  private val preferencesRepository: PreferencesStorage,
                                                  private val pageViewTrackingRepository: GoodCoPageViewTrackingRepository,
                                                  private val eventTrackingRepository: GoodCoEventTrackingRepository,
                                                  private val sessionUtil: SCSessionUtil) : BasePresenter<SplashView>(), SplashPresenter {

    /**
     * Only the error path in TokenCallback hides the loading indicator; onSuccess just passes the
     * token on.
     */
    override fun requestToken() {
        view?.showLoading()
        getGoodCoTokenUseCase.execute(TokenCallback())
    }

    override fun checkSession() {
        // The flag defaults to false, so a user who never accepted the terms sees no continue
        // button.
        if (preferencesRepository.getBooleanPreference("goodCoQuizStarted", false)) {
            view?.showContinueButton()
        }
    }

    override fun trackTokenError() {
        eventTrackingRepository.trackLoadingError()
    }

    override fun trackTokenVerificationAttempt(tokenVerificationAttempt: Int) {
        eventTrackingRepository.trackTokenVerificationAttempt(tokenVerificationAttempt)
    }

    /**
     * Sets the same completion flag as markAssessmentFinished, then opens the next screen and
     * closes this one.
     */
    override fun onAssessmentFinished() {
        preferencesRepository.setBoolean("goodCoQuizCompleted", true)
        view?.run {
            openGoodCo()
            finish()
        }
    }

    /**
     * Disposing the use case cancels a pending token request, so TokenCallback is not invoked
     * after the screen is gone.
     */
    override fun detachView() {
        super.detachView()
        getGoodCoTokenUseCase.dispose()
    }

    override fun onTermsAccepted() {
        preferencesRepository.setBoolean("goodCoQuizStarted", true)
    }

    override fun trackTermsLinkClick() {
        eventTrackingRepository.trackTermsLinkClick()
    }

    override fun trackStartClick() {
        eventTrackingRepository.trackStartClick(preferencesRepository.getBooleanPreference("goodCoQuizStarted", false))
    }

    override fun markAssessmentFinished() {
        preferencesRepository.setBoolean("goodCoQuizCompleted", true)
    }

    override fun onCloseClicked() {
        view?.run {
            cancelAssessment()
            hideLoading()
            finish()
        }
    }

    override fun attachView(mvpView: SplashView) {
        super.attachView(mvpView)
        if (sessionUtil.isUserLoggedIn()) {
            mvpView.loadSplashGif()
        } else {
            mvpView.openLoginForResult()
        }
    }

    override fun trackPageView() {
        pageViewTrackingRepository.trackSplashPageView()
    }

    /**
     * A PreconditionFailedError lands here: the module's log-out clean-up runs on the preferences
     * before the account-not-linked error is shown and the failure is tracked.
     */
    private fun handleInvalidSession() {
        SCGoodCoModuleLogOutCleanUpImpl().cleanUp(preferencesRepository)
        view?.showAccountNotLinkedError()
        trackFailure()
    }

    private fun trackFailure() {
        eventTrackingRepository.trackPreconditionFailed()
    }

    inner class TokenCallback : DisposableSingleObserver<TokenModel>() {
        override fun onSuccess(tokenModel: TokenModel) {
            view?.onAccessTokenReceived(tokenModel.token)
        }

        /**
         * Tracking and logging still run when no view is attached; only the UI steps are skipped.
         */
        override fun onError(throwable: Throwable) {
            view?.run {
                hideLoading()
                handleError(throwable)
            }
            trackTokenError()
            timber.log.Timber.d(throwable)
        }
    }

    private fun handleError(throwable: Throwable) {
        if (throwable is PreconditionFailedError) {
            handleInvalidSession()
        } else {
            view?.showError()
        }
    }
}
