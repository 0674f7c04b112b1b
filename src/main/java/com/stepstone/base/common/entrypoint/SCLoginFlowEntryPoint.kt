/*
 * Sealed tree of login entry points. The base returns null or false by default, and each of the
 * three branches overrides only the flag or user model it needs, so any property can be read from
 * any leaf. Every leaf is @Parcelize, which lets it travel as the Parcelable that
 * SCScreenEntryPoint requires. Leaf names repeat across branches (SavedJobs is in all three), so
 * the enclosing branch must be written out to pick the right one.
 */
package com.stepstone.base.common.entrypoint

import com.stepstone.base.domain.model.SCSocialLoginUserModel
import kotlinx.parcelize.Parcelize

/**
 * Where the login flow was started from. The branch picks the first login screen: the social
 * buttons, the e-mail form, or the flow for a user already signed in with a social account; the
 * leaf is reported as the login source.
 */
sealed class SCLoginFlowEntryPoint : SCScreenEntryPoint() {

    /**
     * The social account the flow continues with; only LoginWithUserModel carries one.
     */
    open val socialLoginUser: SCSocialLoginUserModel? get() = null

    /**
     * True only for leaves of LoginWithSocialButtons, which override it; the e-mail and user-model
     * branches keep false.
     */
    open val showSocialLogin: Boolean get() = false

    /**
     * String resources for an info header on the login screen; null shows none.
     */
    open val loginFlowInfoTitle: Int? get() = null

    /**
     * Goes with loginFlowInfoTitle; no subtype declared in this file overrides either one, so both
     * stay null.
     */
    open val loginFlowInfoMessage: Int? get() = null

    /**
     * Each leaf here is a stateless object, so every opening from one source shares a single
     * instance and compares equal.
     */
    sealed class LoginWithSocialButtons : SCLoginFlowEntryPoint() {
        override val showSocialLogin: Boolean get() = true

        /**
         * An object parcels with no fields, so its type alone tells where the flow began.
         */
        @Parcelize object AppliedJobs : LoginWithSocialButtons()
        @Parcelize object ApplyBottomSheet : LoginWithSocialButtons()
        @Parcelize object HardLoginWall : LoginWithSocialButtons()
        @Parcelize object LoginFromOnboardingValueProposition : LoginWithSocialButtons()
        @Parcelize object LoginFromResultList : LoginWithSocialButtons()
        @Parcelize object LoginPromptNotification : LoginWithSocialButtons()
        @Parcelize object LoginWallFromHarmonisedJobAd : LoginWithSocialButtons()
        @Parcelize object LoginWallInsideApplyBottomSheet : LoginWithSocialButtons()
        @Parcelize object ResultsListAttractorBanner : LoginWithSocialButtons()
        @Parcelize object ResultsListAttractorRecommendation : LoginWithSocialButtons()
        @Parcelize object ResultsListFromAlerts : LoginWithSocialButtons()
        @Parcelize object SaveJobFromListing : LoginWithSocialButtons()
        @Parcelize object SaveJobFromListingRecommendation : LoginWithSocialButtons()
        @Parcelize object SaveJobFromResultList : LoginWithSocialButtons()
        @Parcelize object SaveJobFromResultListAlerts : LoginWithSocialButtons()
        @Parcelize object SaveJobFromSuggested : LoginWithSocialButtons()
        @Parcelize object SaveJobFromViewedJobsList : LoginWithSocialButtons()
        @Parcelize object SavedJobs : LoginWithSocialButtons()
        @Parcelize object Settings : LoginWithSocialButtons()
        @Parcelize object ShowSalaryFromListing : LoginWithSocialButtons()
        @Parcelize object ShowSalaryFromResultList : LoginWithSocialButtons()
        @Parcelize object TipsAndFeedbackNotification : LoginWithSocialButtons()
    }

    /**
     * Leaves here override nothing, so showSocialLogin stays false and socialLoginUser stays null.
     */
    sealed class LoginWithEmail : SCLoginFlowEntryPoint() {
        @Parcelize object OnBoardingWelcome : LoginWithEmail()
        @Parcelize object ProfileNotAuthorized : LoginWithEmail()
        @Parcelize object SavedJobs : LoginWithEmail()
        @Parcelize object SuggestedTab : LoginWithEmail()
    }

    /**
     * The abstract override narrows socialLoginUser to non-null, so each leaf must take the user
     * in its constructor.
     */
    sealed class LoginWithUserModel : SCLoginFlowEntryPoint() {
        abstract override val socialLoginUser: SCSocialLoginUserModel

        /**
         * As data classes, two leaves of the same type are equal when their socialLoginUser values
         * are equal.
         */
        @Parcelize data class OnBoardingSocialLogin(override val socialLoginUser: SCSocialLoginUserModel) : LoginWithUserModel()
        @Parcelize data class OnBoardingStepsRegistration(override val socialLoginUser: SCSocialLoginUserModel) : LoginWithUserModel()
        @Parcelize data class ProfileNotAuthorized(override val socialLoginUser: SCSocialLoginUserModel) : LoginWithUserModel()
        @Parcelize data class SavedJobs(override val socialLoginUser: SCSocialLoginUserModel) : LoginWithUserModel()
        @Parcelize data class SuggestedTab(override val socialLoginUser: SCSocialLoginUserModel) : LoginWithUserModel()
    }
}
