/*
 * Supplies the saved-jobs variant of each login flow entry point and can be passed through a
 * Parcel. The factory holds no state, so writeToParcel writes one placeholder int and
 * createFromParcel reads that int back and builds a fresh instance. These two methods must stay in
 * step so the parcel read position lines up with what was written.
 */
package com.stepstone.base.common.entrypoint.factory

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import toothpick.InjectConstructor

@InjectConstructor
class SavedJobsLoginEntryPointFactory : LoginFlowEntryPointFactory {

    /**
     * This method is not part of LoginFlowEntryPointFactory, so callers need the concrete type to
     * reach the social-buttons entry point.
     */
    fun loginWithSocialButtonsEntryPoint(): SCLoginFlowEntryPoint.LoginWithSocialButtons =
        SCLoginFlowEntryPoint.LoginWithSocialButtons.SavedJobs

    override fun loginWithEmailEntryPoint(): SCLoginFlowEntryPoint.LoginWithEmail {
        return SCLoginFlowEntryPoint.LoginWithEmail.SavedJobs
    }

    override fun loginWithUserModelEntryPoint(userModel: SCSocialLoginUserModel): SCLoginFlowEntryPoint.LoginWithUserModel {
        return SCLoginFlowEntryPoint.LoginWithUserModel.SavedJobs(userModel)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SavedJobsLoginEntryPointFactory> =
            SavedJobsParcelCreator()

    }

    class SavedJobsParcelCreator : Parcelable.Creator<SavedJobsLoginEntryPointFactory> {

        override fun createFromParcel(parcel: Parcel): SavedJobsLoginEntryPointFactory {
            parcel.readInt()
            return SavedJobsLoginEntryPointFactory()
        }

        override fun newArray(size: Int): Array<SavedJobsLoginEntryPointFactory?> {
            return arrayOfNulls(size)
        }
    }

}
