/*
 * Handles an activity result with result code 1020 from any request: the view, when present, shows
 * the already-applied error as its title, and the presenter's apply state is reset.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult

import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import app.listing.callback.ListingFragmentListener
import app.account.view.ForgottenPasswordView
import app.strings.StringIds
import toothpick.InjectConstructor

@InjectConstructor
class AlreadyAppliedJobActivityResultDispatcher : ListingFragmentListener {

    /**
     * The request code is ignored, so 1020 matches whichever screen returned it.
     */
    override fun isMatchingResult(requestCode: Int, resultCode: Int): Boolean =
        resultCode == 1020

    override fun handleResult(
        presenter: ListingFragmentPresenter,
        view: ForgottenPasswordView?
    ) {
        view?.showTitle(StringIds.error_sending_application_already_applied)
        presenter.resetApplyState()
    }
}
