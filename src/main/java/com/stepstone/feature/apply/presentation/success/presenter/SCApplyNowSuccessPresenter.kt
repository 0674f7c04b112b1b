/*
 * Thin presenter that asks the apply-complete tracker whether top recommendations exist and
 * returns them.
 */
package com.stepstone.feature.apply.presentation.success.presenter

import app.data.repository.ApplyCompleteTracker
import com.stepstone.base.domain.model.ListingItemModel
import app.base.BasePresenter
import feature.apply.module.core.presentation.contract.SuccessPresenter
import com.stepstone.feature.apply.presentation.success.SCApplyNowSuccessView as SuccessView
import javax.inject.Inject

class SCApplyNowSuccessPresenter @Inject constructor(
    private val recommendationsLocalRepository: ApplyCompleteTracker
) : BasePresenter<SuccessView>(), SuccessPresenter {

    fun hasCachedRecommendations(): Boolean {
        return this.recommendationsLocalRepository.hasTopRecommendations()
    }

    fun getRecommendations(): ArrayList<ListingItemModel> {
        // Copies the tracker's list into a new ArrayList, the type that showRecommendations and
        // the fragment factory accept.
        return ArrayList(this.recommendationsLocalRepository.getTopRecommendations())
    }
}
