package app.listing.callback

import app.account.view.ForgottenPasswordView
import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter

/**
 * Ties a presenter to its view and receives activity results.
 */
interface ListingFragmentListener {
    fun attach(presenter: ListingFragmentPresenter, view: ForgottenPasswordView)

    /**
     * Returns whether the result was handled.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int): Boolean
}
