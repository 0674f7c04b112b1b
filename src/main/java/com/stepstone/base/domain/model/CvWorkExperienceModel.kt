/*
 * Holds one work-experience entry as five strings that each default to empty. They are written in
 * the fixed order companyName, city, jobTitle, startDate, endDate, and CREATOR reads them back in
 * that order.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CvWorkExperienceModel(
    val companyName: String = "",
    val city: String = "",
    val jobTitle: String = "",
    val startDate: String = "",
    val endDate: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CvWorkExperienceModel> = object : Parcelable.Creator<CvWorkExperienceModel> {
            // CvParsingModel reads these entries back to back, so reading fewer or more strings
            // than writeToParcel wrote corrupts every following entry.
            override fun createFromParcel(parcel: Parcel) =
                CvWorkExperienceModel(
                    companyName = parcel.readString()!!,
                    city = parcel.readString()!!,
                    jobTitle = parcel.readString()!!,
                    startDate = parcel.readString()!!,
                    endDate = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<CvWorkExperienceModel?> =
                arrayOfNulls(size)
        }
    }

    /**
     * True only for an empty string, so an entry built without endDate reports true.
     */
    val isEndDateEmpty: Boolean
        get() = endDate.isEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(companyName)
            writeString(city)
            writeString(jobTitle)
            writeString(startDate)
            writeString(endDate)
        }
    }

    override fun describeContents(): Int = 0
}
