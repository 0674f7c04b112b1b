/*
 * Strength card screen as the presenter drives it: loading, the card, or either error.
 */
package com.stepstone.feature.goodco.contract

import com.stepstone.feature.goodco.domain.model.StrengthCardModel

interface StrengthCardView {

    fun showLoading()

    fun hideLoading()

    fun showStrengthCard(model: StrengthCardModel)

    fun showGenericError()

    fun showNoConnectionError()
}
