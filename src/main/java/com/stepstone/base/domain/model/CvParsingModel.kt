/*
 * Bundles parsed CV data into one Parcelable: names, email, lists of education, language, work and
 * skill entries, and a years-of-experience string. writeToParcel writes each list as its size
 * followed by each element's own fields. CREATOR reads the count and calls the matching element
 * CREATOR that many times. Nothing marks where an element ends, so every nested model must read
 * exactly what it wrote, in this same field order.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CvParsingModel(
    val firstName: String,
    val lastName: String,
    val email: String,
    val education: List<CvEducationModel> = emptyList(),
    val languages: List<CvLanguageModel> = emptyList(),
    val workExperience: List<CvWorkExperienceModel> = emptyList(),
    private val yearsOfExperience: String = "",
    val skills: List<CvSkillModel> = emptyList()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CvParsingModel> = object : Parcelable.Creator<CvParsingModel> {
            override fun createFromParcel(parcel: Parcel): CvParsingModel {
                return CvParsingModel(
                    firstName = parcel.readString()!!,
                    lastName = parcel.readString()!!,
                    email = parcel.readString()!!,
                    education = parcel.readInt().let { count ->
                        ArrayList<CvEducationModel>(count).apply {
                            for (index in 0 until count) {
                                add(CvEducationModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    languages = parcel.readInt().let { count ->
                        ArrayList<CvLanguageModel>(count).apply {
                            for (index in 0 until count) {
                                add(CvLanguageModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    workExperience = parcel.readInt().let { count ->
                        ArrayList<CvWorkExperienceModel>(count).apply {
                            for (index in 0 until count) {
                                add(CvWorkExperienceModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    yearsOfExperience = parcel.readString()!!,
                    skills = parcel.readInt().let { count ->
                        ArrayList<CvSkillModel>(count).apply {
                            for (index in 0 until count) {
                                add(CvSkillModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<CvParsingModel?> =
                arrayOfNulls(size)
        }

        /**
         * Returns blank names and email, empty lists and an empty years string.
         */
        fun empty(): CvParsingModel = CvParsingModel("", "", "")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(firstName)
            writeString(lastName)
            writeString(email)
            parcel.writeInt(education.size)
            // For two education entries this writes 2, then ten strings, five per entry.
            education.forEach { it.writeToParcel(parcel, 0) }
            parcel.writeInt(languages.size)
            languages.forEach { it.writeToParcel(parcel, 0) }
            parcel.writeInt(workExperience.size)
            workExperience.forEach { it.writeToParcel(parcel, 0) }
            writeString(yearsOfExperience)
            parcel.writeInt(skills.size)
            skills.forEach { it.writeToParcel(parcel, 0) }
        }
    }

    override fun describeContents(): Int = 0
}
