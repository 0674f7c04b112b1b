/*
 * Screen contract bound to a ProfileDocumentDetailsView. It shows a subtitle, gives access to user
 * info, shows a photo by listing server id, inserts an item at a position or removes it, and
 * reports typed photo errors and completion.
 */
package profile

import app.base.ScreenView
import app.listing2.ApplyStatusModel
import app.listing2.ApplyType
import app.listing2.ListingModel
import app.listing2.UserInfoModel

interface ProfilePhotoView : ScreenView<ProfileDocumentDetailsView> {

    fun showSubtitle(subtitle: String)

    fun getUserInfo(): UserInfoModel?

    fun showPhoto(listingServerId: String, applyStatus: ApplyStatusModel?)

    fun showItem(listingModel: ListingModel, position: Int)

    fun removeItem(listingModel: ListingModel)

    fun showPhotoError(message: String, type: ApplyType)

    fun showCompleted()
}
