/*
 * Offer list state that resets the new-offers count of an alert. Once the reset finishes, it hands
 * the already loaded sections and criteria to CriteriaSearchState.
 */
package com.stepstone.base.common.content.state

import com.stepstone.base.common.content.Criteria
import com.stepstone.base.common.content.SCOfferListLoaderExecutor
import com.stepstone.base.common.content.SearchResultsInSectionsHolder
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase
import com.stepstone.base.util.injection.Injector
import toothpick.ktp.delegate.EagerDelegateProvider

class SCExecuteResetAlertJobCountTaskState(
	search: SCAbstractSearch,
	private val sectionsHolder: SearchResultsInSectionsHolder,
	listener: Criteria)
	: OfferListState(listener) {
//region Dependencies

	private val resetNewOffersCountForAlertUseCase: SCResetNewOffersCountForAlertUseCase by EagerDelegateProvider(SCResetNewOffersCountForAlertUseCase::class.java)

	//endregion
//region Fields

	private val search = search as Alert

	//endregion
//region Overrides

	override fun execute(
		offerListLoaderExecutor: SCOfferListLoaderExecutor) {
		super.execute(offerListLoaderExecutor)
		Injector.inject(this)

		resetNewOffersCountForAlertUseCase.execute(
			alertId = search.alertId,
			onFinish = { changeState(CriteriaSearchState(sectionsHolder, criteria)) })
	}

	//endregion
}
