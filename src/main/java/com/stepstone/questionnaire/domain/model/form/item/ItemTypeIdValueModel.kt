/*
 * Holds an answer id paired with its display value so it can travel in a Parcel. writeToParcel
 * writes the id and then the value, and the nested creator reads them back in that same order, so
 * the two must always change together. Equality and hashing use both fields.
 */
package com.stepstone.questionnaire.domain.model.form.item

import android.os.Parcel
import android.os.Parcelable

class ItemTypeIdValueModel(
    val answerId: Int,
    val answerValue: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(answerId)
        dest.writeString(answerValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel) return false

        if (answerId != other.answerId) return false
        if (answerValue != other.answerValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = answerId
        result = 31 * result + answerValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "ItemTypeIdValueModel(answerId=$answerId, answerValue=$answerValue)"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel> = ItemTypeIdValueModelCreator()
    }

    class ItemTypeIdValueModelCreator: Parcelable.Creator<com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel> {

        override fun createFromParcel(parcel: Parcel): com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel {
            // The value is forced non-null because writeToParcel always writes the non-null
            // answerValue; a parcel holding null at this position makes this throw.
            return com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel?> {
            return arrayOfNulls(size)
        }
    }

}
