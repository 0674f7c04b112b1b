/*
 * Starts the screens the apply bottom sheet leads out to: the completion screen, an apply URL,
 * login, profile editing and viewing, a document picker, the attachment manager and the
 * cover-letter editor. Intents come from injected factories or from the target activities' own
 * factories. Flows that return data are started from the given fragment, so that fragment receives
 * the result under a fixed request code per flow. Only openApplyComplete goes through the bottom
 * sheet, starting its activity from the sheet's collapse callback.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.navigator

import androidx.fragment.app.Fragment
import app.di3.FragmentScope
import app.intents.AttachmentNavigator
import app.intents.LoginNavigator
import app.intents.UserProfileNavigator
import app.listing2.ListingModel
import app.listing2.UserInfoModel
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import com.stepstone.feature.apply.presentation.coverletter.view.SCEditCoverLetterActivity
import com.stepstone.feature.apply.presentation.success.view.complete.ApplyCompleteActivity
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@FragmentScope
@InjectConstructor
class ApplyNavigator(
    private val activity: SCActivity,
    private val intentUtil: SCIntentUtil,
    private val profileScreenIntentFactory: UserProfileNavigator,
    private val fileManagerIntentFactory: AttachmentNavigator,
    private val loginScreenIntentFactory: LoginNavigator
) {

    fun openApplyComplete(
        listingModel: ListingModel,
        bottomSheet: ApplyBottomSheetComponent,
        numberOfDocuments: String,
        applyId: String?,
        trackingInfo: SearchAndListingTrackingInfo?
    ) {
        // The completion screen is started inside the lambda given to collapse, so when it opens
        // is decided by the bottom sheet component.
        bottomSheet.collapse {
            val intent = ApplyCompleteActivity.IntentFactory.createIntent(
                activity,
                listingModel,
                numberOfDocuments,
                applyId,
                trackingInfo
            )
            activity.startActivity(intent)
        }
    }

    fun openApplyUrl(applyUrl: String) {
        activity.startActivity(intentUtil.createViewIntentForUrl(applyUrl))
    }

    fun startLoginForResult(fragment: Fragment) {
        // The login intent is built for the entry point of the login wall inside the apply bottom
        // sheet, and its result comes back under request code 30.
        fragment.startActivityForResult(
            loginScreenIntentFactory
                .createLoginIntentFromEntryPoint(
                    SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginWallInsideApplyBottomSheet
                ),
            30
        )
    }

    fun startProfileForResult(fragment: Fragment) {
        val intent = profileScreenIntentFactory.createProfileEditIntent(activity)
        // The profile-edit intent is built from the activity, but the result goes to the fragment
        // under request code 38.
        fragment.startActivityForResult(intent, 38)
    }

    fun startIntentUtilForResult(fragment: Fragment) {
        // The document-open intent comes from SCIntentUtil; its result arrives under request code
        // 23.
        fragment.startActivityForResult(
            intentUtil.createOpenDocumentIntent(),
            23
        )
    }

    fun startCvFileManagerForResult(fragment: Fragment) {
        // The attachment manager opens with type "CV" and no file id; its result returns under 44.
        val data = fileManagerIntentFactory.createAttachmentIntent(activity, "CV", null)
        fragment.startActivityForResult(data, 44)
    }

    fun startOtherFileManagerForResult(fragment: Fragment, fileId: String?) {
        // Same attachment manager with type "OTHER" and the given, possibly null, file id,
        // returning under 43.
        fragment.startActivityForResult(
            fileManagerIntentFactory.createAttachmentIntent(
                activity,
                "OTHER",
                fileId
            ),
            43
        )
    }

    /**
     * Opens the cover-letter editor on a letter (none: an empty one); with shouldRedirect the edited letter comes back
     * to the fragment under request code 21.
     */
    fun openLink(fragment: Fragment, link: String?, shouldRedirect: Boolean) {
        val intent = SCEditCoverLetterActivity.createIntent(activity, link.orEmpty(), link != null)
        if (shouldRedirect) fragment.startActivityForResult(intent, 21) else fragment.startActivity(intent)
    }

    fun openProfile(fragment: Fragment, userInfoModel: UserInfoModel) {
        val intent = profileScreenIntentFactory.createUserProfileIntent(activity, userInfoModel)
        // Started without a request code, so no result is delivered back to the fragment.
        fragment.startActivity(intent)
    }
}
