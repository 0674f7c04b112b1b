/*
 * Matches result code 1023 only when the request code is one of ThresholdValues.values. It reacts
 * by asking the presenter to sync applied jobs and does not touch the view.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult

import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import app.listing.callback.ListingFragmentListener
import app.account.view.ForgottenPasswordView
import app.threshold.ThresholdValues
import toothpick.InjectConstructor

@InjectConstructor
class HarmonizedApplyDismissedResultDispatcher : ListingFragmentListener {

    /**
     * Both conditions must hold; 1023 under any other request code is not matched here.
     */
    override fun isMatchingResult(requestCode: Int, resultCode: Int): Boolean =
        requestCode in ThresholdValues.values &&
            resultCode == 1023

    override fun handleResult(
        presenter: ListingFragmentPresenter,
        view: ForgottenPasswordView?
    ) {
        presenter.syncAppliedJobs()
    }
}
