/*
 * Screen contract over a ProfileFormView: it reads questions and user info, validates and stores a
 * UserInfoModel, switches a listing between loading, error and empty states, and opens documents,
 * URIs or rows.
 */
package profile

import android.net.Uri
import app.base.ScreenView
import app.listing2.FileInfoPresentationModel
import app.listing2.ListingModel
import app.listing2.UserInfoModel

interface ProfileFormPresenter : ScreenView<ProfileFormView> {

    fun getQuestions(): ArrayList<FileInfoPresentationModel>

    fun getUserInfo(): UserInfoModel?

    fun isValid(userInfoModel: UserInfoModel?): Boolean

    fun setUserInfo(userInfoModel: UserInfoModel)

    fun showLoading(listingModel: ListingModel)

    fun showError(listingModel: ListingModel)

    fun showEmpty(listingModel: ListingModel)

    fun showMessage(docName: String?)

    fun openUri(uri: Uri?, docName: String?)

    fun showRow(type: ProfileRowType, model: UserInfoModel?)
}
