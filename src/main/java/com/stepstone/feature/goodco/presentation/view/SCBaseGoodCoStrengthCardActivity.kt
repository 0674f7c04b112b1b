/*
 * Base activity for strength card screens that binds the injected presenter to itself between
 * onCreate and onDestroy, and carries out the presenter's view calls through the navigator.
 * Subclasses supply the layout and title resource ids. Errors appear as error-screen fragments,
 * and a retry from that screen removes the card fragment before asking the presenter to load
 * again.
 */
package com.stepstone.feature.goodco.presentation.view

import android.os.Bundle
import com.stepstone.base.R
import com.stepstone.base.common.activity.SCActivity
import ui.error.ErrorConfig
import ui.error.ErrorScreenFragment.ActivityContract
import com.stepstone.feature.goodco.contract.StrengthCardPresenter
import com.stepstone.feature.goodco.contract.StrengthCardView
import com.stepstone.feature.goodco.domain.model.StrengthCardModel
import com.stepstone.feature.goodco.presentation.navigation.SCGoodCoStrengthCardNavigator
import javax.inject.Inject

abstract class SCBaseGoodCoStrengthCardActivity : SCActivity(), StrengthCardView, ActivityContract {

    @Inject lateinit var presenter: StrengthCardPresenter
    @Inject lateinit var strengthCardNavigator: SCGoodCoStrengthCardNavigator

    abstract val screenTitleResId: Int
    abstract val layoutResId: Int

    private val buildGenericErrorScreen: ErrorConfig
        get() = ErrorConfig.GenericError(message = R.string.sc_good_co_strength_card_generic_error_text)

    private val buildEmptyErrorScreen: ErrorConfig
        get() = ErrorConfig.NoInternetError()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
        // Attaching makes the presenter start loading, so the layout must already be set.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun hideLoading() = hideProgress()

    override fun showStrengthCard(model: StrengthCardModel) {
        // Passes whether fragment state is still unsaved, for the navigator to decide how to show
        // the card.
        strengthCardNavigator.showStrengthCard(model, !supportFragmentManager.isStateSaved)
    }

    override fun showGenericError() {
        strengthCardNavigator.showErrorScreen(buildGenericErrorScreen)
    }

    override fun showNoConnectionError() {
        strengthCardNavigator.showErrorScreen(buildEmptyErrorScreen)
    }

    override fun onOrientationChanged() {
        presenter.trackPageView()
    }

    override fun onRetry() {
        strengthCardNavigator.removeStrengthCardFragment()
        presenter.loadStrengthCard()
    }
}
