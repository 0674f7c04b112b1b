/*
 * Parcelable question model for a consent field that holds a list of id-value items. writeToParcel
 * flattens the list as a count followed by each item. ConsentModelCreator rebuilds it by reading
 * the count and delegating each item to ItemTypeIdValueModel.CREATOR.
 */
package com.stepstone.questionnaire.domain.model.form

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

data class FieldTypeConsentModel(
    val questionId: String,
    val title: String,
    val answerValues: List<ItemTypeIdValueModel>
) : QuestionModel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionId)
        out.writeString(title)
        // The count comes first so the reader knows how many items to parse; for example, two
        // items write 2, then item one, then item two.
        out.writeInt(answerValues.size)
        answerValues.forEach { it.writeToParcel(out, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FieldTypeConsentModel> = ConsentModelCreator()
    }

    class ConsentModelCreator : Parcelable.Creator<FieldTypeConsentModel> {
        override fun createFromParcel(parcel: Parcel): FieldTypeConsentModel {
            val questionId = parcel.readString()
            val title = parcel.readString()
            val size = parcel.readInt()
            val answers = mutableListOf<ItemTypeIdValueModel>()
            repeat(size) {
                answers.add(ItemTypeIdValueModel.CREATOR.createFromParcel(parcel))
            }
            return FieldTypeConsentModel(questionId!!, title!!, answers)
        }

        override fun newArray(size: Int): Array<FieldTypeConsentModel?> {
            return arrayOfNulls(size)
        }
    }
}
