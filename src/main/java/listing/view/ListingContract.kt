/*
 * Screen-level listing contract over ListingDetailsView. showRecommendation accepts a null user
 * info model, while showPosting does not.
 */
package listing.view

import app.base.ScreenView
import app.listing2.UserInfoModel

interface ListingContract : ScreenView<ListingDetailsView> {
    fun showPosting(userInfoModel: UserInfoModel)

    fun close()

    fun trackEvent(eventName: String, listingId: String)

    fun showRecommendation(userInfoModel: UserInfoModel?)
}
