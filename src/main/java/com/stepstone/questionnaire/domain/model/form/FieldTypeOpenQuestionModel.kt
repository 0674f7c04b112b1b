/*
 * Holds one free-text question of a questionnaire form and writes itself to an Android Parcel by
 * hand. OpenQuestionModelCreator reads the fields back in the same order: questionId, title, hint,
 * answer value, then the optional length limit. Any change to writeToParcel must be mirrored in
 * createFromParcel, or every later field is read from the wrong position.
 */
package com.stepstone.questionnaire.domain.model.form

import android.os.Parcel
import android.os.Parcelable

data class FieldTypeOpenQuestionModel(
    val questionId: String,
    val title: String,
    val hint: String? = "",
    val answerValue: String? = "",
    val maxLength: Int? = null
) : QuestionModel {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionId)
        out.writeString(title)
        out.writeString(hint)
        out.writeString(answerValue)
        // A leading flag tells whether the optional limit follows.
        maxLength?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FieldTypeOpenQuestionModel> = OpenQuestionModelCreator()
    }

    class OpenQuestionModelCreator : Parcelable.Creator<FieldTypeOpenQuestionModel> {
        override fun createFromParcel(parcel: Parcel): FieldTypeOpenQuestionModel {
            val questionId = parcel.readString()
            val title = parcel.readString()
            val hint = parcel.readString()
            val answerValue = parcel.readString()
            // For example, a limit of 200 is written as 1, 200 and read back as 200. No limit is
            // written as a single 0 and read back as null, consuming only one int.
            val maxLength = if (parcel.readInt() != 0) parcel.readInt() else null
            // writeToParcel always writes questionId and title from non-null properties, so the !!
            // holds for parcels it produced.
            return FieldTypeOpenQuestionModel(questionId!!, title!!, hint, answerValue, maxLength)
        }

        override fun newArray(size: Int): Array<FieldTypeOpenQuestionModel?> {
            return arrayOfNulls(size)
        }
    }
}
