/*
 * Screen contract bound to a ProfileDocumentView; it reports listing results as a dialog or a
 * status update and hides the loading state.
 */
package profile

import app.base.ScreenView
import app.listing2.ListingModel

public interface ProfileFormCallback : ScreenView<ProfileDocumentView> {
    public fun showDialog(listingModel: ListingModel, completed: Boolean, subscribeResult: String?)

    public fun updateStatus(listingModel: ListingModel, isPhoto: Boolean)

    public fun hideLoading()
}
