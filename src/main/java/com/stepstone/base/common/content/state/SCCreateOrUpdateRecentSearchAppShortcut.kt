/*
 * Offer list state that refreshes the app shortcut for a recent search when the current search is
 * a saved one. It then always moves on to requesting offers from scratch with the same criteria.
 */
package com.stepstone.base.common.content.state

import com.stepstone.base.common.content.Criteria
import com.stepstone.base.common.content.SCOfferListLoaderExecutor
import com.stepstone.base.common.content.state.OfferLoadingMode as LoadingMode
import com.stepstone.base.db.model.SavedSearch
import com.stepstone.base.domain.interactor.SCUpdateRecentSearchAppShortcut
import com.stepstone.base.util.injection.Injector
import toothpick.ktp.delegate.EagerDelegateProvider

class SCCreateOrUpdateRecentSearchAppShortcut(
	criteria: Criteria?)
	: OfferListState(
	criteria) {
//region Dependencies

	private val updateRecentSearchAppShortcut: SCUpdateRecentSearchAppShortcut by EagerDelegateProvider(SCUpdateRecentSearchAppShortcut::class.java)

	//endregion
//region Overrides
	override fun execute(offerListLoaderExecutor: SCOfferListLoaderExecutor) {
		super.execute(offerListLoaderExecutor)
		// Injection fills the delegated use case, so it must run before
		// updateRecentSearchAppShortcut is read below.
		Injector.inject(this)

		(stateContext as SCOfferListLoaderExecutor)
		.run {
		abstractSearch
		}
		.let {
			// Other search types skip the shortcut update but still change state.
			if (it is SavedSearch) {
				updateRecentSearchAppShortcut.execute(it.recentSearchId)
			}
		}

		changeState(
				SCRequestOffersState(
						LoadingMode.LOADING_FROM_SCRATCH,
						criteria))
	}

	//endregion
}
