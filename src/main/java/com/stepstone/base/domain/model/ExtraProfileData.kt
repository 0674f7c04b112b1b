/*
 * Holds four CV lists (education, work experience, skills and languages) and carries them across
 * Android parcels. writeToParcel writes the lists in a fixed order through
 * writeMutableListWithParcelable. The private constructor reads them back in that same order,
 * using each model's CREATOR. The write order and the read order must stay identical.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ExtraProfileData(
        val education: List<CvEducationModel> = listOf(),
        val workExperience: List<CvWorkExperienceModel> = listOf(),
        val skills: List<CvSkillModel> = listOf(),
        val languages: List<CvLanguageModel> = listOf()
) : Parcelable {

    /**
     * Reads education, work experience, skills, then languages, mirroring the argument order on
     * the writeToParcel line; swapping either side would decode items with the wrong creator.
     */
    private constructor(parcel: Parcel) : this(
            parcel.mutableListWithParcelable(CvEducationModel.CREATOR),
            parcel.mutableListWithParcelable(CvWorkExperienceModel.CREATOR),
            parcel.mutableListWithParcelable(CvSkillModel.CREATOR),
            parcel.mutableListWithParcelable(CvLanguageModel.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeMutableListWithParcelable(education, workExperience, skills, languages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraProfileData> {
        override fun createFromParcel(parcel: Parcel): ExtraProfileData {
            return ExtraProfileData(parcel)
        }

        override fun newArray(size: Int): Array<ExtraProfileData?> {
            return arrayOfNulls(size)
        }
    }
}

// Each list is stored as its size followed by its items.
private fun <T> Parcel.mutableListWithParcelable(creator: Parcelable.Creator<T>): MutableList<T> {
    var count = readInt()
    // The stored count sizes the list up front, so an empty list allocates nothing.
    val list = ArrayList<T>(count)
    while (count != 0) {
        list.add(creator.createFromParcel(this))
        count--
    }
    return list
}

private fun Parcel.writeMutableListWithParcelable(vararg lists: List<Parcelable>) {
    for (list in lists) {
        writeInt(list.size)
        for (model in list) {
            // The outer flags are not forwarded; every item is written with flags 0.
            model.writeToParcel(this, 0)
        }
    }
}
