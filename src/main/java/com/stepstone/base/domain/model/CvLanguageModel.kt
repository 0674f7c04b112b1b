/*
 * Holds a language with an optional id and proficiency level and makes it Parcelable. Each
 * nullable field is prefixed with an int flag so the reader knows whether a value follows.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CvLanguageModel(
    val id: Int?,
    val name: String,
    val level: ProficiencyLevel? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CvLanguageModel> = object : Parcelable.Creator<CvLanguageModel> {
            override fun createFromParcel(parcel: Parcel) =
                CvLanguageModel(
                    id = if (parcel.readInt() != 0) parcel.readInt() else null,
                    name = parcel.readString()!!,
                    level = if (parcel.readInt() != 0) ProficiencyLevel.valueOf(parcel.readString()!!) else null
                )

            override fun newArray(size: Int): Array<CvLanguageModel?> =
                arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Writing the flag without the value, or the value without the flag, would shift every
            // later read.
            if (id != null) {
                writeInt(1)
                writeInt(id)
            } else {
                writeInt(0)
            }
            writeString(name)
            // The enum is stored by name, so renaming a ProficiencyLevel constant makes valueOf throw
            // when reading older parcels.
            if (level != null) {
                writeInt(1)
                writeString(level.name)
            } else {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int = 0
}
