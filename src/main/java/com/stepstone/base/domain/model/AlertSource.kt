/*
 * Wraps one tracking string in a Parcelable value that is written as a single string and read back
 * through CREATOR.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AlertSource(
        val trackingParam: String
) : Parcelable {
    companion object {

        fun createEmpty() = AlertSource("")

        @JvmField
        val CREATOR: Parcelable.Creator<AlertSource> = AlertSourceCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(trackingParam)
    }

    class AlertSourceCreator : Parcelable.Creator<AlertSource> {
        /**
         * A null string read from the parcel throws from the non-null assertion.
         */
        override fun createFromParcel(inParcel: Parcel) = AlertSource(inParcel.readString()!!)

        override fun newArray(size: Int): Array<AlertSource?> = arrayOfNulls(size)
    }
}
