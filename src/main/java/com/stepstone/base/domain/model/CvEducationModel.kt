/*
 * Holds one education entry as five strings that each default to empty. It is made Parcelable by
 * writing the fields in a fixed order, and CREATOR reads them back in that same order.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CvEducationModel(
    private val schoolName: String = "",
    private val fieldOfStudy: String = "",
    private val startDate: String = "",
    private val endDate: String = "",
    private val educationLevel: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CvEducationModel> = object : Parcelable.Creator<CvEducationModel> {
            // The reads must follow the write order in writeToParcel exactly, because a swapped
            // pair would silently exchange values. A null string in the parcel throws at !!.
            override fun createFromParcel(parcel: Parcel) =
                CvEducationModel(
                    schoolName = parcel.readString()!!,
                    fieldOfStudy = parcel.readString()!!,
                    startDate = parcel.readString()!!,
                    endDate = parcel.readString()!!,
                    educationLevel = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<CvEducationModel?> =
                arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(schoolName)
            writeString(fieldOfStudy)
            writeString(startDate)
            writeString(endDate)
            writeString(educationLevel)
        }
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int = 0
}
