/*
 * Defines the closed set of autocomplete kinds as a Parcelable sealed hierarchy, so a kind can be
 * put in a Parcel and restored. Every variant except Languages is a singleton object that writes
 * one placeholder int, DEFAULT_TYPE. Its creator reads that int back and returns the same object,
 * so identity survives the round trip. Languages is the only variant with data: a list of excluded
 * strings, written as a string list. No writeToParcel here writes anything that names the variant,
 * so the reader must use the creator of the same subtype that wrote the value.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The sealed parent has no CREATOR of its own. Each subtype exposes one, so decoding always goes
 * through a concrete subtype.
 */
sealed class SCAutoCompleteType : Parcelable {

    object What : SCAutoCompleteType() {
        @JvmField
        val CREATOR: Parcelable.Creator<What> = WhatCreator

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A singleton has no state to save. The int is written only so the value leaves a
            // record in the parcel, and its content is never checked on read.
            dest.writeInt(DEFAULT_TYPE)
        }

        object WhatCreator : Parcelable.Creator<What> {
            override fun createFromParcel(parcel: Parcel): What {
                // The placeholder is read and discarded to move the parcel position past it.
                // Without this read, every later value in the same parcel would be read one int
                // out of place.
                parcel.readInt()
                // Returning the object itself keeps a single instance, so == and when-branches on
                // the restored value behave as they did before parceling.
                return What
            }

            /**
             * Gives an array of the requested size with every slot null, for the caller to fill.
             */
            override fun newArray(size: Int): Array<What?> = arrayOfNulls(size)
        }
    }

    object Where : SCAutoCompleteType() {
        @JvmField
        val CREATOR: Parcelable.Creator<Where> = WhereCreator

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(DEFAULT_TYPE)
        }

        object WhereCreator : Parcelable.Creator<Where> {
            override fun createFromParcel(parcel: Parcel): Where {
                parcel.readInt()
                return Where
            }

            override fun newArray(size: Int): Array<Where?> = arrayOfNulls(size)
        }
    }

    object Company : SCAutoCompleteType() {
        @JvmField
        val CREATOR: Parcelable.Creator<Company> = CompanyCreator

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(DEFAULT_TYPE)
        }

        object CompanyCreator : Parcelable.Creator<Company> {
            override fun createFromParcel(parcel: Parcel): Company {
                parcel.readInt()
                return Company
            }

            override fun newArray(size: Int): Array<Company?> = arrayOfNulls(size)
        }
    }

    /**
     * Languages is a data class rather than an object, so two instances with equal excluded lists
     * compare equal. With no argument, the list defaults to empty.
     */
    data class Languages(val excluded: List<String> = emptyList()) : SCAutoCompleteType() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Languages> = LanguagesCreator
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The list is written as its length followed by each string: ["en", "de"] goes out as
            // 2, "en", "de". No placeholder int is written, so the creator must not read one.
            dest.writeStringList(excluded)
        }

        object LanguagesCreator : Parcelable.Creator<Languages> {
            /**
             * createStringArrayList rebuilds the strings in their written order. The !! throws
             * NullPointerException if the parcel yields null instead of a list.
             */
            override fun createFromParcel(parcel: Parcel): Languages = Languages(parcel.createStringArrayList()!!)

            override fun newArray(size: Int): Array<Languages?> = arrayOfNulls(size)
        }
    }

    object LocationsList : SCAutoCompleteType() {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationsList> = LocationsListCreator

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(DEFAULT_TYPE)
        }

        object LocationsListCreator : Parcelable.Creator<LocationsList> {
            override fun createFromParcel(parcel: Parcel): LocationsList {
                parcel.readInt()
                return LocationsList
            }

            override fun newArray(size: Int): Array<LocationsList?> = arrayOfNulls(size)
        }
    }

    object SectorsList : SCAutoCompleteType() {
        @JvmField
        val CREATOR: Parcelable.Creator<SectorsList> = SectorsListCreator

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(DEFAULT_TYPE)
        }

        object SectorsListCreator : Parcelable.Creator<SectorsList> {
            override fun createFromParcel(parcel: Parcel): SectorsList {
                parcel.readInt()
                return SectorsList
            }

            override fun newArray(size: Int): Array<SectorsList?> = arrayOfNulls(size)
        }
    }

    /**
     * The SearchBar variants are separate objects from What, Where, LocationsList and SectorsList
     * even though they parcel the same way, so only the creator chosen on read tells them apart.
     */
    object SearchBarWhat : SCAutoCompleteType() {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchBarWhat> = SearchBarWhatCreator

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(DEFAULT_TYPE)
        }

        object SearchBarWhatCreator : Parcelable.Creator<SearchBarWhat> {
            override fun createFromParcel(parcel: Parcel): SearchBarWhat {
                parcel.readInt()
                return SearchBarWhat
            }

            override fun newArray(size: Int): Array<SearchBarWhat?> = arrayOfNulls(size)
        }
    }

    object SearchBarWhere : SCAutoCompleteType() {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchBarWhere> = SearchBarWhereCreator

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(DEFAULT_TYPE)
        }

        object SearchBarWhereCreator : Parcelable.Creator<SearchBarWhere> {
            override fun createFromParcel(parcel: Parcel): SearchBarWhere {
                parcel.readInt()
                return SearchBarWhere
            }

            override fun newArray(size: Int): Array<SearchBarWhere?> = arrayOfNulls(size)
        }
    }

    object SearchBarLocationsList : SCAutoCompleteType() {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchBarLocationsList> = SearchBarLocationsListCreator

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(DEFAULT_TYPE)
        }

        object SearchBarLocationsListCreator : Parcelable.Creator<SearchBarLocationsList> {
            override fun createFromParcel(parcel: Parcel): SearchBarLocationsList {
                parcel.readInt()
                return SearchBarLocationsList
            }

            override fun newArray(size: Int): Array<SearchBarLocationsList?> = arrayOfNulls(size)
        }
    }

    object SearchBarSectorsList : SCAutoCompleteType() {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchBarSectorsList> = SearchBarSectorsListCreator

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(DEFAULT_TYPE)
        }

        object SearchBarSectorsListCreator : Parcelable.Creator<SearchBarSectorsList> {
            override fun createFromParcel(parcel: Parcel): SearchBarSectorsList {
                parcel.readInt()
                return SearchBarSectorsList
            }

            override fun newArray(size: Int): Array<SearchBarSectorsList?> = arrayOfNulls(size)
        }
    }

    object JobTittle : SCAutoCompleteType() {
        @JvmField
        val CREATOR: Parcelable.Creator<JobTittle> = JobTittleCreator

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(DEFAULT_TYPE)
        }

        object JobTittleCreator : Parcelable.Creator<JobTittle> {
            override fun createFromParcel(parcel: Parcel): JobTittle {
                parcel.readInt()
                return JobTittle
            }

            override fun newArray(size: Int): Array<JobTittle?> = arrayOfNulls(size)
        }
    }

    object Skills : SCAutoCompleteType() {
        @JvmField
        val CREATOR: Parcelable.Creator<Skills> = SkillsCreator

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(DEFAULT_TYPE)
        }

        object SkillsCreator : Parcelable.Creator<Skills> {
            override fun createFromParcel(parcel: Parcel): Skills {
                parcel.readInt()
                return Skills
            }

            override fun newArray(size: Int): Array<Skills?> = arrayOfNulls(size)
        }
    }

    object Questionnaire : SCAutoCompleteType() {
        @JvmField
        val CREATOR: Parcelable.Creator<Questionnaire> = QuestionnaireCreator

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(DEFAULT_TYPE)
        }

        object QuestionnaireCreator : Parcelable.Creator<Questionnaire> {
            override fun createFromParcel(parcel: Parcel): Questionnaire {
                parcel.readInt()
                return Questionnaire
            }

            override fun newArray(size: Int): Array<Questionnaire?> = arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * All singleton variants share DEFAULT_TYPE. The creators discard it, so changing its
         * value changes no decoding, but dropping the write or the read on only one side would
         * misalign the parcel.
         */
        const val DEFAULT_TYPE: Int = 1
    }
}
