/*
 * Describes a single-choice answer that carries its own dropdown of sub-answers, plus an optional
 * hint and an optional default sub-answer, all passed through a Parcel. writeToParcel writes the
 * scalar fields, then a presence flag for the default id, then the sub-item count and each
 * sub-item inline. The outer creator reads in exactly that order and rebuilds sub-items through
 * the nested class's CREATOR, so the field order in both methods and in the nested class must stay
 * in step.
 */
package com.stepstone.questionnaire.domain.model.form.item

import android.os.Parcel
import android.os.Parcelable

/**
 * Equality and hashing cover all five fields, including the dropdown list element by element.
 */
class ItemTypeSingleChoiceWithDropdownModel(
    val answerId: Int,
    val answerValue: String,
    val hint: String? = "",
    var defaultSublistAnswerId: Int? = null,
    val dropdown: List<ItemTypeSingleChoiceWithDropdownModel.SubItemTypeIdValueModel>
) : Parcelable  {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(answerId)
        dest.writeString(answerValue)
        // The hint may be null; writeString records that, and readString in the creator returns it
        // as null again.
        dest.writeString(hint)
        // A present value is written as flag 1 followed by the value; an absent one as a single 0
        dest.writeInt(defaultSublistAnswerId?.also { dest.writeInt(1) } ?: 0)
        // The count goes before the items so the reader knows how many sub-items to read.
        dest.writeInt(dropdown.size)
        // Sub-items are written inline without a class name, so the reader must call
        // SubItemTypeIdValueModel.CREATOR directly rather than a generic parcelable read.
        dropdown.forEach { it.writeToParcel(dest, flags) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel) return false

        if (answerId != other.answerId) return false
        if (answerValue != other.answerValue) return false
        if (hint != other.hint) return false
        if (defaultSublistAnswerId != other.defaultSublistAnswerId) return false
        // List equality compares sizes and then each pair in order, using
        // SubItemTypeIdValueModel.equals.
        if (dropdown != other.dropdown) return false

        return true
    }

    override fun hashCode(): Int {
        var result = answerId
        result = 31 * result + answerValue.hashCode()
        result = 31 * result + (hint?.hashCode() ?: 0)
        result = 31 * result + (defaultSublistAnswerId?.hashCode() ?: 0)
        result = 31 * result + dropdown.hashCode()
        return result
    }

    override fun toString(): String {
        return "ItemTypeSingleChoiceWithDropdownModel(answerId=$answerId, answerValue=$answerValue, hint=$hint, defaultSublistAnswerId=$defaultSublistAnswerId, dropdown=$dropdown)"
    }


    /**
     * One dropdown entry; it is written and read inline inside the parent's parcel and also
     * carries its own CREATOR.
     */
    class SubItemTypeIdValueModel(
            val subListAnswerId: Int,
            val subListAnswerValue: String
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(subListAnswerId)
            dest.writeString(subListAnswerValue)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel.SubItemTypeIdValueModel) return false

            if (subListAnswerId != other.subListAnswerId) return false
            if (subListAnswerValue != other.subListAnswerValue) return false

            return true
        }

        override fun hashCode(): Int {
            var result = subListAnswerId
            result = 31 * result + subListAnswerValue.hashCode()
            return result
        }

        override fun toString(): String {
            return "SubItemTypeIdValueModel(subListAnswerId=$subListAnswerId, subListAnswerValue=$subListAnswerValue)"
        }


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel.SubItemTypeIdValueModel> = com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel.SubItemTypeIdValueModel.SubItemTypeIdValueModelCreator()
        }

        class SubItemTypeIdValueModelCreator: Parcelable.Creator<com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel.SubItemTypeIdValueModel> {

            override fun createFromParcel(parcel: Parcel): com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel.SubItemTypeIdValueModel {
                // The read order matches writeToParcel: id first, then a value that must be
                // non-null or this throws.
                return com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel.SubItemTypeIdValueModel(
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel.SubItemTypeIdValueModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel> = com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel.ItemTypeSingleChoiceWithDropdownModelCreator()
    }

    class ItemTypeSingleChoiceWithDropdownModelCreator: Parcelable.Creator<com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel> {

        override fun createFromParcel(parcel: Parcel): com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel {
            // Reads mirror writeToParcel: id, value, nullable hint, presence flag, optional
            // default id, count, sub-items. For example, the ints 1, 7 yield a default of 7,
            // including when the stored id is 0, since the flag comes first. A lone 0 yields null,
            // and no second int is read.
            return com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                List(parcel.readInt()) {
                    // List(n) calls the builder in index order, so sub-items come back in the
                    // order they were written.
                    com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel.SubItemTypeIdValueModel.CREATOR.createFromParcel(
                        parcel
                    )
                }
            )
        }

        override fun newArray(size: Int): Array<com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel?> {
            return arrayOfNulls(size)
        }
    }

}
