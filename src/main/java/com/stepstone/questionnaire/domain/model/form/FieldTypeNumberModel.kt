/*
 * Parcelable question model for a numeric field whose answer may be absent. Three strings are
 * followed by a presence flag and, when the flag is set, the int answer; NumberModelCreator reads
 * them back in the same order.
 */
package com.stepstone.questionnaire.domain.model.form

import android.os.Parcel
import android.os.Parcelable

data class FieldTypeNumberModel(
    val questionId: String,
    val title: String,
    val hint: String? = "",
    val answerValue: Int? = null
) : QuestionModel {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionId)
        out.writeString(title)
        out.writeString(hint)
        // A leading flag tells whether the optional value follows.
        answerValue?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FieldTypeNumberModel> = NumberModelCreator()
    }

    class NumberModelCreator : Parcelable.Creator<FieldTypeNumberModel> {
        override fun createFromParcel(parcel: Parcel): FieldTypeNumberModel {
            val questionId = parcel.readString()
            val title = parcel.readString()
            val hint = parcel.readString()
            // A stored answer of 0 is still written as 1, 0, so zero survives the round trip as a
            // value distinct from null.
            val answerValue = if (parcel.readInt() != 0) parcel.readInt() else null

            // hint passes through as read, so a null hint stays null rather than taking the
            // empty-string default.
            return FieldTypeNumberModel(questionId!!, title!!, hint, answerValue)
        }

        override fun newArray(size: Int): Array<FieldTypeNumberModel?> {
            return arrayOfNulls(size)
        }
    }
}
