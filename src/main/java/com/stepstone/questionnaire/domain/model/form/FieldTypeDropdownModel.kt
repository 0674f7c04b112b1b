/*
 * Parcelable question model for a dropdown field: a title, an optional hint, an optional default
 * answer id and the list of choices. The parcel layout is three strings, then a presence flag with
 * an optional int, then an item count and the items. DropdownModelCreator reads it back in the
 * same order.
 */
package com.stepstone.questionnaire.domain.model.form

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

data class FieldTypeDropdownModel(
    val questionId: String,
    val title: String,
    val hint: String? = "",
    val defaultAnswerId: Int? = null,
    val dropdown: List<ItemTypeIdValueModel>
) : QuestionModel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionId)
        out.writeString(title)
        out.writeString(hint)
        // A leading flag tells whether the optional id follows.
        defaultAnswerId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        out.writeInt(dropdown.size)
        dropdown.forEach { it.writeToParcel(out, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FieldTypeDropdownModel> = DropdownModelCreator()
    }

    class DropdownModelCreator : Parcelable.Creator<FieldTypeDropdownModel> {
        override fun createFromParcel(parcel: Parcel): FieldTypeDropdownModel {
            val questionId = parcel.readString()
            val title = parcel.readString()
            val hint = parcel.readString()
            // Reads the flag first, and a nonzero flag means the next int is the id. For
            // defaultAnswerId = 5 the parcel holds 1, 5; for null it holds only 0, so no second
            // int is read.
            val defaultAnswerId = if (parcel.readInt() != 0) parcel.readInt() else null
            val size = parcel.readInt()
            val items = mutableListOf<ItemTypeIdValueModel>()
            repeat(size) {
                items.add(ItemTypeIdValueModel.CREATOR.createFromParcel(parcel))
            }
            // questionId and title are asserted non-null, so a null written for either makes
            // creation throw.
            return FieldTypeDropdownModel(
                questionId!!,
                title!!,
                hint,
                defaultAnswerId,
                items
            )
        }

        override fun newArray(size: Int): Array<FieldTypeDropdownModel?> {
            return arrayOfNulls(size)
        }
    }
}
