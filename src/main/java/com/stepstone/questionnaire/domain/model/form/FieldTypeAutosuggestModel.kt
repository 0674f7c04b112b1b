/*
 * Parcelable question model for an autosuggest field, written and read by hand as five strings in
 * a fixed order.
 */
package com.stepstone.questionnaire.domain.model.form

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class FieldTypeAutosuggestModel(
    val questionId: String,
    val title: String,
    val hint: String? = "",
    val type: String,
    val answerValue: String? = ""
) : QuestionModel {

    override fun describeContents() = 0

    /**
     * Writes the five fields in constructor order; the creator must read them back in exactly this
     * order, or every later field shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionId)
        out.writeString(title)
        out.writeString(hint)
        out.writeString(type)
        out.writeString(answerValue)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FieldTypeAutosuggestModel> = AutosuggestModelCreator()
    }

    class AutosuggestModelCreator : Parcelable.Creator<FieldTypeAutosuggestModel> {
        /**
         * questionId, title and type are asserted non-null with !!, so a parcel holding null in
         * any of them throws. hint and answerValue may come back null even though their defaults
         * are empty strings.
         */
        override fun createFromParcel(parcel: Parcel): FieldTypeAutosuggestModel {
            return FieldTypeAutosuggestModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FieldTypeAutosuggestModel?> {
            return arrayOfNulls(size)
        }
    }
}
