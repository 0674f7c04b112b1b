/*
 * Matches result code 1004 for request codes listed in LegacyThresholdValues.values. On a match it
 * marks the apply flow as pending and then resets the apply state, without using the view.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult

import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import app.listing.callback.ListingFragmentListener
import app.account.view.ForgottenPasswordView
import app.threshold.LegacyThresholdValues
import toothpick.InjectConstructor

@InjectConstructor
class LoggedInBeforeApplyActivityResultDispatcher : ListingFragmentListener {

    override fun isMatchingResult(requestCode: Int, resultCode: Int): Boolean =
        requestCode in LegacyThresholdValues.values &&
            resultCode == 1004

    override fun handleResult(
        presenter: ListingFragmentPresenter,
        view: ForgottenPasswordView?
    ) {
        // The pending flag is set before the reset, so the reset runs with the flow already
        // flagged.
        presenter.setApplyFlowPending(true)
        presenter.resetApplyState()
    }
}
