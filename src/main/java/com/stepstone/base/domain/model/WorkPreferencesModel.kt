/*
 * Carries two lists of JobDetailsModel and parcels each as a count followed by that many items,
 * each written by JobDetailsModel itself. The creator reads a count and then calls
 * JobDetailsModel.CREATOR that many times, titles before locations, so the reads line up with the
 * writes.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class WorkPreferencesModel(
    val jobTitle: List<JobDetailsModel> = emptyList(),
    val jobLocations: List<JobDetailsModel> = emptyList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The count is needed before the items, because the reader has no other way to know
            // where the title records end and the location count begins.
            writeInt(jobTitle.size)
            jobTitle.forEach {
                it.writeToParcel(dest, flags)
            }
            writeInt(jobLocations.size)
            jobLocations.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    object WorkPreferencesModelCreator : Parcelable.Creator<WorkPreferencesModel> {
        override fun createFromParcel(parcel: Parcel): WorkPreferencesModel {
            val jobTitle = mutableListOf<JobDetailsModel>()
            // For 2 titles and no locations, the parcel holds 2, two item records, then 0.
            // repeat(0) runs no reads, so jobLocations comes back empty.
            repeat(parcel.readInt()) {
                jobTitle.add(JobDetailsModel.CREATOR.createFromParcel(parcel))
            }
            val jobLocations = mutableListOf<JobDetailsModel>()
            repeat(parcel.readInt()) {
                jobLocations.add(JobDetailsModel.CREATOR.createFromParcel(parcel))
            }
            return WorkPreferencesModel(jobTitle, jobLocations)
        }

        override fun newArray(size: Int): Array<WorkPreferencesModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkPreferencesModel> = WorkPreferencesModelCreator
    }
}
