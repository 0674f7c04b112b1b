/*
 * A hand-written Parcelable that holds a listing, optional tracking info and an optional entry
 * point. writeToParcel stores the first two as Serializable and the entry point as Parcelable.
 * ParcelCreator reads them back in the same order.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable
import app.listing2.ListingModel
import app.tracking.SearchAndListingTrackingInfo

data class SCApplyData(
    val listing: ListingModel,
    val recommendations: SearchAndListingTrackingInfo?,
    val entryPoint: SCScreenEntryPoint?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.apply {
            // The write order must match the read order in createFromParcel, or fields get
            // misread.
            writeSerializable(listing)
            writeSerializable(recommendations)
            writeParcelable(entryPoint, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCApplyData> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SCApplyData> {
        override fun createFromParcel(parcel: Parcel) = SCApplyData(
            parcel.readSerializable() as ListingModel,
            parcel.readSerializable() as SearchAndListingTrackingInfo?,
            parcel.readParcelable(SCApplyData::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<SCApplyData?> = arrayOfNulls(size)
    }
}
