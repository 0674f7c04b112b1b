/*
 * Holds a saved search alert and flattens it into a Parcel for passing between Android components.
 * writeToParcel and SCAlertModelCreator must match field by field: strings, the search criteria as
 * a Serializable, and int markers that say whether the optional frequency and source follow. A
 * change to the write order without the same change to the read order misreads every field after
 * it.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.base.db.model.SyncFrequency

data class SCAlertModel(
        val alertId: String? = null,
        val searchCriteriaModel: SearchCriteriaModel,
        val frequency: SyncFrequency? = null,
        val isActive: Boolean = false,
        val countryCode: String = "",
        val languageCode: String = "",
        val email: String? = null,
        val source: AlertSource? = null,
        val signUpToNewsletter: Boolean = false
) : Parcelable {

    companion object {

        /**
         * Only the required search criteria is filled; every other field keeps its constructor
         * default.
         */
        fun createEmpty() = SCAlertModel(searchCriteriaModel = SearchCriteriaModel.create())


        @JvmField
        val CREATOR: Parcelable.Creator<SCAlertModel> = SCAlertModelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(alertId)
        out.writeSerializable(searchCriteriaModel)

        // A lone 0 means null, while a 1 is followed by the constant's name, which the reader
        // turns back into the enum with valueOf.
        if (frequency == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(frequency.name)
        }

        out.writeInt(if (isActive) 1 else 0)
        out.writeString(countryCode)
        out.writeString(languageCode)
        out.writeString(email)

        // Source uses the same presence marker, and its field is written inline rather than as a
        // nested Parcelable.
        if (source == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            source.writeToParcel(out, flags)
        }

        out.writeInt(if (signUpToNewsletter) 1 else 0)
    }

    class SCAlertModelCreator : Parcelable.Creator<SCAlertModel> {
        override fun createFromParcel(inParcel: Parcel) = SCAlertModel(
                inParcel.readString(),
                inParcel.readSerializable() as SearchCriteriaModel,
                if (inParcel.readInt() == 0) null else SyncFrequency.valueOf(inParcel.readString()!!),
                inParcel.readInt() != 0,
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readString(),
                if (inParcel.readInt() != 0) AlertSource.CREATOR.createFromParcel(inParcel) else null,
                inParcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SCAlertModel?> = arrayOfNulls(size)
    }
}
