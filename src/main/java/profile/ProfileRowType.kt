/*
 * Pairs each of the four profile form rows with a title string resource and an icon id; the
 * resource annotations let lint check the values that callers pass.
 */
package profile

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import icons.IconIds
import app.strings.StringIds

enum class ProfileRowType(@StringRes val titleRes: Int, @IdRes val iconRes: Int) {
    PERSONAL_INFO_ROW(StringIds.apply_native_form_personal_info_title, IconIds.personalInfoRow),
    PROFILE_DETAILS_ROW(
        StringIds.apply_native_form_profile_details_title,
        IconIds.profileDetailsRow
    ),
    CV_ROW(StringIds.file_manager_apply_cv_title, IconIds.cvRow),
    OTHER_DOCUMENTS_ROW(
        StringIds.file_manager_apply_other_documents_description,
        IconIds.otherDocumentsRow
    )
}
