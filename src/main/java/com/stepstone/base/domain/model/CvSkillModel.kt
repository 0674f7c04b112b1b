/*
 * Wraps one skill name and makes it Parcelable as a single string, which CREATOR reads back.
 * CvParsingModel writes and reads these inside its skills list.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CvSkillModel(val name: String): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CvSkillModel> = object : Parcelable.Creator<CvSkillModel> {
            override fun createFromParcel(parcel: Parcel): CvSkillModel {
                // A null string in the parcel throws here through !!.
                return CvSkillModel(name = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CvSkillModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
