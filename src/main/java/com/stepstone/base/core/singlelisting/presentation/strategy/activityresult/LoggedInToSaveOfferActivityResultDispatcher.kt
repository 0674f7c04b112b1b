/*
 * Matches request code 59, the code promptLoginToSaveJob sends, together with result code 1004. On
 * a match it resets the form on the view.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult

import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import app.listing.callback.ListingFragmentListener
import app.account.view.ForgottenPasswordView
import toothpick.InjectConstructor

@InjectConstructor
class LoggedInToSaveOfferActivityResultDispatcher : ListingFragmentListener {

    override fun isMatchingResult(requestCode: Int, resultCode: Int): Boolean =
        requestCode == 59 &&
            resultCode == 1004

    override fun handleResult(
        presenter: ListingFragmentPresenter,
        view: ForgottenPasswordView?
    ) {
        // With a null view nothing is done.
        view?.resetForm()
    }
}
