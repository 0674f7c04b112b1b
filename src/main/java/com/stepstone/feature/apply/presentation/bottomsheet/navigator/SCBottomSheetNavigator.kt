/*
 * Turns bottom-sheet apply actions into screen launches from the hosting activity. Most targets
 * are started for a result with a fixed request code: 38 for profile, 23 for the intent util, 44
 * for CV files, 43 for other files, 21 for the cover letter editor and 30 for login. The
 * activity's result handling must match these codes. The URL, profile view and success screens
 * start without a result, and a null url or profile makes the matching method do nothing.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.navigator

import com.stepstone.base.common.activity.SCActivity
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.domain.model.UserProfile
import app.intents.UserProfileNavigator
import app.intents.AttachmentNavigator
import app.intents.LoginNavigator
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.scope.ActivityScope
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet.SCApplyNowBottomSheetComponent
import com.stepstone.feature.apply.presentation.coverletter.view.SCEditCoverLetterActivity
import com.stepstone.feature.apply.presentation.success.view.SCApplyNowSuccessActivity
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCBottomSheetNavigator(
    private val activity: SCActivity,
    private val intentUtil: SCIntentUtil,
    private val profileScreenIntentFactory: UserProfileNavigator,
    private val fileManagerIntentFactory: AttachmentNavigator,
    private val loginScreenIntentFactory: LoginNavigator
) {

    fun openProfileForResult() {
        activity.startActivityForResult(profileScreenIntentFactory.createIntent(activity), 38)
    }

    fun startIntentUtilActivity() {
        activity.startActivityForResult(intentUtil.createIntent(), 23)
    }

    /**
     * One attachment navigator serves both CV and other documents. The type string and the request
     * code are what tell the two flows apart.
     */
    fun openCvFileManager() {
        activity.startActivityForResult(
                fileManagerIntentFactory.createIntent(activity, "CV"), 44)
    }

    fun openOtherDocsFileManager() {
        activity.startActivityForResult(
                fileManagerIntentFactory.createIntent(activity, "OTHER"), 43)
    }

    fun openExternalUrl(url: String?) {
        url?.let {
            activity.startActivity(intentUtil.createViewUrlIntent(it))
        }
    }

    fun openCoverLetterEditor(coverLetter: String?) {
        activity.startActivityForResult(
                SCEditCoverLetterActivity.createIntent(activity, coverLetter),
                21)
    }

    /**
     * Closing only collapses the sheet and launches nothing.
     */
    fun closeBottomSheet(bottomSheet: SCApplyNowBottomSheetComponent) {
        bottomSheet.collapse()
    }

    /**
     * Listing, document count, application id and tracking info go to the success screen's intent
     * builder unchanged. jobApplicationId and the tracking info may be null.
     */
    fun openApplySuccessScreen(listingModel: Listing,
                               bottomSheet: SCApplyNowBottomSheetComponent,
                               numberOfDocuments: String,
                               jobApplicationId: String?,
                               searchAndListingTrackingInfo: SearchAndListingTrackingInfo?) {
        // The success screen is opened once the bottom sheet has collapsed
        bottomSheet.collapse {
            val intent = SCApplyNowSuccessActivity.IntentBuilder.createIntent(
                    activity, listingModel, numberOfDocuments, jobApplicationId, searchAndListingTrackingInfo
            )
            activity.startActivity(intent)
        }
    }

    fun openProfileScreen(userProfile: UserProfile?) {
        userProfile?.let {
            activity.startActivity(profileScreenIntentFactory.createIntent(activity, it))
        }
    }

    fun openLoginScreen() {
        // Login is tagged with the bottom-sheet apply entry point. Its result returns to the
        // hosting activity under code 30.
        val applyOrigin = SCLoginFlowEntryPoint.Apply.BottomSheet
        activity.startActivityForResult(loginScreenIntentFactory.createIntent(applyOrigin), 30)
    }

}
