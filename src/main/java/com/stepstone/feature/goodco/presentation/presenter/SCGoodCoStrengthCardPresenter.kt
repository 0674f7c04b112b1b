/*
 * Loads the strength card through its use case as soon as a view attaches, and turns the result
 * into a card, a generic error or a no-connection error. StrengthCardCallback feeds a success into
 * onModelLoaded and a failure into handleError. loadStrengthCard can be called again to retry.
 * Showing the card's details sets a boolean preference, and detachView disposes the use case so
 * pending callbacks stop.
 */
package com.stepstone.feature.goodco.presentation.presenter

import com.android.volley.NoConnectionError
import app.data.repository.PreferencesStorage
import app.base.BasePresenter
import com.stepstone.feature.goodco.contract.StrengthCardPresenter
import com.stepstone.feature.goodco.contract.StrengthCardView
import com.stepstone.feature.goodco.domain.interactor.SCGetGoodCoStrengthCardUseCase
import com.stepstone.feature.goodco.domain.model.StrengthCardModel
import com.stepstone.feature.goodco.domain.repository.GoodCoEventTrackingRepository
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class SCGoodCoStrengthCardPresenter @Inject constructor(private val strengthCardUseCase: SCGetGoodCoStrengthCardUseCase,
                                                        private val preferencesRepository: PreferencesStorage,
                                                        private val eventTrackingRepository: GoodCoEventTrackingRepository) : BasePresenter<StrengthCardView>(), StrengthCardPresenter {

    override fun trackAppLinkClick() {
        eventTrackingRepository.trackAppLinkClick()
    }

    override fun detachView() {
        super.detachView()
        strengthCardUseCase.dispose()
    }

    /**
     * The flag is only ever set to true here and is never reset in this class.
     */
    override fun onStrengthCardShown() {
        preferencesRepository.setBoolean("goodCoStrengthCardDetailsChecked", true)
    }

    override fun loadStrengthCard() {
        view?.showLoading()
        strengthCardUseCase.execute(StrengthCardCallback())
    }

    /**
     * Each attach starts a fresh load, so re-creating the view triggers a new request.
     */
    override fun attachView(mvpView: StrengthCardView) {
        super.attachView(mvpView)
        loadStrengthCard()
    }

    override fun trackPageView() {
        eventTrackingRepository.trackStrengthCardPageView()
    }

    inner class StrengthCardCallback : DisposableSingleObserver<StrengthCardModel>() {
        override fun onSuccess(model: StrengthCardModel) {
            onModelLoaded(model)
        }

        override fun onError(throwable: Throwable) {
            handleError(throwable)
        }
    }

    /**
     * A model whose archetypeName is null, empty or whitespace, such as " ", counts as a failed
     * load and shows the generic error instead of the card, but no error is tracked on this path.
     */
    private fun onModelLoaded(model: StrengthCardModel) {
        view?.run {
            if (model.archetypeName.isNullOrBlank()) showGenericError() else showStrengthCard(model)
        }
    }

    /**
     * A cause of type NoConnectionError shows the no-connection screen; any other error, including one with no
     * cause, shows the generic error. Tracking runs even without a view.
     */
    private fun handleError(throwable: Throwable) {
        view?.run {
            hideLoading()
            if (throwable.cause is NoConnectionError) {
                showNoConnectionError()
            } else {
                showGenericError()
            }
        }
        trackError()
    }

    private fun trackError() {
        eventTrackingRepository.trackLoadingError()
    }
}
