/*
 * Bundles a registration user with a ListingState so both travel in one Parcel. The user's fields
 * go first, written by SCUserRegisterModel itself, and the state follows as a Serializable.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.listing2.ListingState

class SCSocialLoginUserModel(val user: SCUserRegisterModel, val action: ListingState) : Parcelable {

    override fun describeContents() = DEFAULT_FLAG

    override fun writeToParcel(dest: Parcel, flags: Int) {
        user.writeToParcel(dest, flags)
        dest.writeSerializable(action)
    }

    object SocialLoginUserModelCreator : Parcelable.Creator<SCSocialLoginUserModel> {
        override fun createFromParcel(parcel: Parcel): SCSocialLoginUserModel {
            // Reads follow the write order: the user creator consumes all of its fields before
            // readSerializable reads the state.
            return SCSocialLoginUserModel(
                SCUserRegisterModel.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as ListingState
            )
        }

        override fun newArray(size: Int): Array<SCSocialLoginUserModel?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCSocialLoginUserModel> = SocialLoginUserModelCreator

        private const val DEFAULT_FLAG = 0
    }
}
