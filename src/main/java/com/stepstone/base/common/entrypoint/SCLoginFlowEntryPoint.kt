package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.base.domain.model.SCSocialLoginUserModel

/**
 * Where the login flow was started from; it travels in the login intent as "loginFlowEntryPoint".
 * Entries with a header and subheader show them on the login screen; social-button entries offer
 * social login, and user-model entries carry the social login user.
 */
sealed class SCLoginFlowEntryPoint(
    val loginFlowInfoTitle: Int? = null,
    val loginFlowInfoMessage: Int? = null
) : Parcelable {

    open val showSocialLogin: Boolean
        get() = false

    open val socialLoginUser: SCSocialLoginUserModel?
        get() = null

    override fun describeContents() = 0

    // The concrete class goes first, so CREATOR can rebuild the same entry point.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(javaClass.name)
        dest.writeValue(loginFlowInfoTitle)
        dest.writeValue(loginFlowInfoMessage)
        dest.writeParcelable(socialLoginUser, flags)
    }

    sealed class LoginWithSocialButtons(title: Int? = null, message: Int? = null) :
        SCLoginFlowEntryPoint(title, message) {

        override val showSocialLogin: Boolean
            get() = true

        object AppliedJobs : LoginWithSocialButtons()
        object ApplyBottomSheet : LoginWithSocialButtons() {
            val instance: ApplyBottomSheet get() = this
        }
        object HardLoginWall : LoginWithSocialButtons() {
            val instance: HardLoginWall get() = this
        }
        object LoginFromOnboardingValueProposition : LoginWithSocialButtons()
        object LoginFromResultList : LoginWithSocialButtons()
        object LoginPromptNotification : LoginWithSocialButtons()
        object LoginWallFromHarmonisedJobAd : LoginWithSocialButtons()
        object LoginWallInsideApplyBottomSheet : LoginWithSocialButtons()
        object ResultsListAttractorBanner : LoginWithSocialButtons()
        object ResultsListAttractorRecommendation : LoginWithSocialButtons()
        object ResultsListFromAlerts : LoginWithSocialButtons()
        object SavedJobs : LoginWithSocialButtons()
        object Settings : LoginWithSocialButtons()
        object TipsAndFeedbackNotification : LoginWithSocialButtons()

        class SaveJobFromListing(headerStringId: Int, headerSubtextStringId: Int) :
            LoginWithSocialButtons(headerStringId, headerSubtextStringId)
        class SaveJobFromListingRecommendation(headerStringId: Int, headerSubtextStringId: Int) :
            LoginWithSocialButtons(headerStringId, headerSubtextStringId)
        class SaveJobFromResultList(headerRes: Int, subHeaderRes: Int) : LoginWithSocialButtons(headerRes, subHeaderRes)
        class SaveJobFromResultListAlerts(headerResId: Int, subheaderResId: Int) :
            LoginWithSocialButtons(headerResId, subheaderResId)
        class SaveJobFromSuggested(headerRes: Int, subHeaderRes: Int) : LoginWithSocialButtons(headerRes, subHeaderRes)
        class SaveJobFromViewedJobsList(headerRes: Int, subHeaderRes: Int) : LoginWithSocialButtons(headerRes, subHeaderRes)
        class ShowSalaryFromListing(headerStringId: Int, headerSubtextStringId: Int) :
            LoginWithSocialButtons(headerStringId, headerSubtextStringId)
        class ShowSalaryFromResultList(headerRes: Int, subHeaderRes: Int) : LoginWithSocialButtons(headerRes, subHeaderRes)
    }

    sealed class LoginWithEmail : SCLoginFlowEntryPoint() {
        object OnBoardingWelcome : LoginWithEmail()
        object ProfileNotAuthorized : LoginWithEmail()
        object SavedJobs : LoginWithEmail()
        object SuggestedTab : LoginWithEmail()
    }

    sealed class LoginWithUserModel(val userModel: SCSocialLoginUserModel) : SCLoginFlowEntryPoint() {

        override val socialLoginUser: SCSocialLoginUserModel
            get() = userModel

        class OnBoardingSocialLogin(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel)
        class OnBoardingStepsRegistration(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel)
        class ProfileNotAuthorized(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel)
        class SavedJobs(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel)
        class SuggestedTab(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel)
    }

    companion object {
        // Objects come back as their single instance; the others through the constructor that
        // matches what was written (the user model, or the header and subheader).
        @JvmField
        val CREATOR = object : Parcelable.Creator<SCLoginFlowEntryPoint> {
            override fun createFromParcel(source: Parcel): SCLoginFlowEntryPoint {
                val loader = SCLoginFlowEntryPoint::class.java.classLoader
                val type = Class.forName(requireNotNull(source.readString()))
                val title = source.readValue(loader) as Int?
                val message = source.readValue(loader) as Int?
                val user = source.readParcelable<SCSocialLoginUserModel>(loader)
                val instance = type.fields.firstOrNull { it.name == "INSTANCE" }?.get(null)
                    ?: if (user != null) {
                        type.getConstructor(SCSocialLoginUserModel::class.java).newInstance(user)
                    } else {
                        type.getConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            .newInstance(requireNotNull(title), requireNotNull(message))
                    }
                return instance as SCLoginFlowEntryPoint
            }

            override fun newArray(size: Int): Array<SCLoginFlowEntryPoint?> = arrayOfNulls(size)
        }
    }
}
