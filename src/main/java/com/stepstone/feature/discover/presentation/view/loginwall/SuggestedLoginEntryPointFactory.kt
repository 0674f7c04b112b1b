/*
 * Supplies the login flow entry points for the suggested tab and is Parcelable. Because it holds
 * no state, the parcel carries only one int, which the creator reads back before it builds a fresh
 * instance.
 */
package com.stepstone.feature.discover.presentation.view.loginwall

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.entrypoint.factory.LoginFlowEntryPointFactory
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import toothpick.InjectConstructor

@InjectConstructor
class SuggestedLoginEntryPointFactory : LoginFlowEntryPointFactory {

    override fun loginWithEmailEntryPoint(): SCLoginFlowEntryPoint.LoginWithEmail =
        SCLoginFlowEntryPoint.LoginWithEmail.SuggestedTab

    /**
     * Wraps the given social login user model in the suggested-tab variant of the entry point.
     */
    override fun loginWithUserModelEntryPoint(
        userModel: SCSocialLoginUserModel
    ): SCLoginFlowEntryPoint.LoginWithUserModel = SCLoginFlowEntryPoint.LoginWithUserModel.SuggestedTab(userModel)

    override fun describeContents() = 0

    // Only a marker is written; the factory carries no state.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<SuggestedLoginEntryPointFactory> {
        override fun createFromParcel(parcel: Parcel): SuggestedLoginEntryPointFactory {
            // Consumes the marker written by writeToParcel.
            parcel.readInt()
            return SuggestedLoginEntryPointFactory()
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<SuggestedLoginEntryPointFactory?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedLoginEntryPointFactory> = ParcelCreator()
    }
}
