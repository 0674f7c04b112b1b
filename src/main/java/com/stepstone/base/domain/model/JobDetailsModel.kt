/*
 * Carries a job id and name as a Parcelable, writing the int id before the name string so CREATOR
 * reads them back in that order.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class JobDetailsModel(
        val id: Int = -1,
        val name: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobDetailsModel> = JobDetailsModelCreator()
    }

    class JobDetailsModelCreator : Parcelable.Creator<JobDetailsModel> {
        /**
         * A null name in the parcel throws from the non-null assertion.
         */
        override fun createFromParcel(inParcel: Parcel) = JobDetailsModel(inParcel.readInt(), inParcel.readString()!!)
        override fun newArray(size: Int): Array<JobDetailsModel?> = arrayOfNulls(size)
    }
}
