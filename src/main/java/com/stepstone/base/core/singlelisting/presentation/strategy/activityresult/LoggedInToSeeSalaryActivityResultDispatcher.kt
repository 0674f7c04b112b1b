/*
 * Matches request code 55 with result code 1004. It then puts the current listing's salary details
 * into the view's header.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult

import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import app.listing.callback.ListingFragmentListener
import app.account.view.ForgottenPasswordView
import toothpick.InjectConstructor

@InjectConstructor
class LoggedInToSeeSalaryActivityResultDispatcher : ListingFragmentListener {

    override fun isMatchingResult(requestCode: Int, resultCode: Int): Boolean =
        requestCode == 55 &&
            resultCode == 1004

    override fun handleResult(
        presenter: ListingFragmentPresenter,
        view: ForgottenPasswordView?
    ) {
        // Nothing is shown if there is no current listing, the listing has no salary details, or
        // the view is null.
        presenter.getCurrentListing()?.salaryDetails
            ?.let { view?.showHeader(it) }
    }
}
