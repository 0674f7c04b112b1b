package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable
import login.LoginProvider

data class SCUserRegisterModel(
    val email: String = EMPTY_STRING,
    val firstName: String = EMPTY_STRING,
    val lastName: String = EMPTY_STRING,
    val loginType: LoginProvider = LoginProvider.DEFAULT,
    val isLocked: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here is the wire format; the creator reads the same five values in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastName)
        // Stored by enum name, so renaming a LoginProvider constant makes valueOf throw for
        // previously written parcels.
        dest.writeString(loginType.name)
        // Parcel has no boolean write here, so true is 1 and false is 0; reading treats any
        // non-zero as true.
        dest.writeInt(if (isLocked) 1 else 0)
    }

    object UserRegisterModelCreator : Parcelable.Creator<SCUserRegisterModel> {
        override fun createFromParcel(parcel: Parcel) = SCUserRegisterModel(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            LoginProvider.valueOf(parcel.readString() as String),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SCUserRegisterModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCUserRegisterModel> = UserRegisterModelCreator

        const val EMPTY_STRING: String = ""
    }
}
