package app.listing.callback

import app.account.view.ForgottenPasswordView
import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter

/**
 * Handles one kind of activity result for the listing presenter.
 */
interface ListingFragmentListener {
    fun isMatchingResult(requestCode: Int, resultCode: Int): Boolean

    fun handleResult(presenter: ListingFragmentPresenter, view: ForgottenPasswordView?)
}
