/*
 * Turns the screen or flow that opened login or registration into a fixed source label for
 * analytics. One when expression covers the entry-point types from the email, user-model and
 * social-button groups, and several entry points share one label. The magic-link flow has no entry
 * point argument and always gets its own constant label.
 */
package com.stepstone.base.util.analytics

import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint

import toothpick.InjectConstructor

@InjectConstructor
class RegisterLoginSourceProvider {

    /**
     * The when is the return value and has no else branch, so the compiler needs a branch for
     * every entry-point subtype. Adding a subtype without a label here stops the build.
     */
    fun getLoginSource(loginFlowEntryPoint: SCLoginFlowEntryPoint): String {
        return when (loginFlowEntryPoint) {

            is SCLoginFlowEntryPoint.LoginWithEmail.OnBoardingWelcome ->
                "Onboarding_First"

            is SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized,
            is SCLoginFlowEntryPoint.LoginWithUserModel.ProfileNotAuthorized ->
                "Profile_Login-Click"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.AppliedJobs ->
                "Applied_Jobs"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.ApplyBottomSheet,
            is SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginWallInsideApplyBottomSheet ->
                "Apply_Click"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginFromResultList ->
                "Resultlist_Login"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListAttractorBanner ->
                "Resultlist_Banner"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListAttractorRecommendation ->
                "Resultlist_Recommender"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListFromAlerts ->
                ""

            // Branches written without "is" match by equality, so they only catch those single
            // instances, while the "is" branches match any instance of the type. The three
            // saved-jobs variants from all groups share one label.
            SCLoginFlowEntryPoint.LoginWithEmail.SavedJobs,
            is SCLoginFlowEntryPoint.LoginWithUserModel.SavedJobs,
            SCLoginFlowEntryPoint.LoginWithSocialButtons.SavedJobs ->
                "Saved_Jobs"

            // Also matched by equality rather than by type. The label differs from the other
            // onboarding entries, which give "Onboarding_First" or "Onboarding_Last".
            SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginFromOnboardingValueProposition ->
                "Onboarding_Sections"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.Settings ->
                "Settings"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.TipsAndFeedbackNotification ->
                "Tips_And_Feedback_Notification"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.ShowSalaryFromListing ->
                "Listing_Salary-Check"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.ShowSalaryFromResultList ->
                "Resultlist_Salary-Check"

            is SCLoginFlowEntryPoint.LoginWithEmail.SuggestedTab,
            is SCLoginFlowEntryPoint.LoginWithUserModel.SuggestedTab ->
                "Suggested_Jobs"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromListing ->
                "Listing_Save_Jobs-Click"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromListingRecommendation ->
                "Listing_Recommendation_Save_Jobs-Click"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromResultList ->
                "Resultlist_Save_Jobs-Click"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromViewedJobsList ->
                "ViewedJobs_Save_Jobs-Click"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromResultListAlerts ->
                "Resultlist_Alerts_Save_Jobs-Click"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromSuggested ->
                "Suggested_Save_Jobs-Click"

            is SCLoginFlowEntryPoint.LoginWithUserModel.OnBoardingSocialLogin ->
                "Onboarding_First"

            is SCLoginFlowEntryPoint.LoginWithUserModel.OnBoardingStepsRegistration ->
                "Onboarding_Last"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginPromptNotification ->
                "Notification-Login"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginWallFromHarmonisedJobAd ->
                "JOB_AD_LOGIN"

            is SCLoginFlowEntryPoint.LoginWithSocialButtons.HardLoginWall ->
                "HARD_LOGIN_WALL"
        }
    }

    /**
     * Takes no input and always returns the same label.
     */
    fun getMagicLinkSource(): String {
        return "Magic_Link"
    }

    companion object
}
