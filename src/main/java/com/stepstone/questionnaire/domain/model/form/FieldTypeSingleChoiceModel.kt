/*
 * Holds one single-choice question of a questionnaire form and parcels it by hand. writeToParcel
 * emits questionId, title, a presence flag with the optional default answer id, the number of
 * options, then each option through its own writeToParcel. SingleChoiceModelCreator reads in
 * exactly that order and hands each option to ItemTypeIdValueModel.CREATOR, so the writer and the
 * reader must change together.
 */
package com.stepstone.questionnaire.domain.model.form

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

data class FieldTypeSingleChoiceModel(
    val questionId: String,
    val title: String,
    val defaultAnswerId: Int? = null,
    val answerValues: List<ItemTypeIdValueModel>
) : QuestionModel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionId)
        out.writeString(title)
        // A leading flag tells whether the optional id follows.
        defaultAnswerId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        // The count tells the creator how many options to read. An empty list writes 0 and reads
        // back as an empty list.
        out.writeInt(answerValues.size)
        answerValues.forEach { it.writeToParcel(out, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FieldTypeSingleChoiceModel> = SingleChoiceModelCreator()
    }

    class SingleChoiceModelCreator : Parcelable.Creator<FieldTypeSingleChoiceModel> {
        override fun createFromParcel(parcel: Parcel): FieldTypeSingleChoiceModel {
            val questionId = parcel.readString()
            val title = parcel.readString()
            // A flag of 0 means there is no default and consumes only one int. For example, 1, 3
            // restores default id 3.
            val defaultAnswerId = if (parcel.readInt() != 0) parcel.readInt() else null
            val size = parcel.readInt()
            val answers = mutableListOf<ItemTypeIdValueModel>()
            repeat(size) {
                answers.add(ItemTypeIdValueModel.CREATOR.createFromParcel(parcel))
            }
            return FieldTypeSingleChoiceModel(questionId!!, title!!, defaultAnswerId, answers)
        }

        override fun newArray(size: Int): Array<FieldTypeSingleChoiceModel?> {
            return arrayOfNulls(size)
        }
    }
}
