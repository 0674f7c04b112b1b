/*
 * Represents an apply type that is handled without native support. It reports type code 14, says
 * it is not a native apply and tracks no event. It parcels only its SCApplyData, which the nested
 * creator rebuilds through SCApplyData.CREATOR.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable
import app.data.repository.ListingTracker

/**
 * applyData is the only state, so equality, hash code, parcel contents and toString all depend on
 * it alone.
 */
class SCUnsupportedApplyTypeDetails(override val applyData: SCApplyData) : SCApplyTypeDetails(applyData) {

    override fun isNativeApply(): Boolean {
        return false
    }

    override fun getTypeCode(): Int {
        return 14
    }

    override fun trackApplyEvent(eventTrackingRepository: ListingTracker) {
        // No analytics are tracked for unsupported apply types
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        applyData.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = SCUnsupportedApplyTypeDetailsCreator()
    }

    class SCUnsupportedApplyTypeDetailsCreator : Parcelable.Creator<SCUnsupportedApplyTypeDetails> {
        override fun createFromParcel(source: Parcel): SCUnsupportedApplyTypeDetails {
            // Reads in the same order writeToParcel writes, which here is only the SCApplyData
            // block, so any field added to writeToParcel must also be read back here, after it.
            return SCUnsupportedApplyTypeDetails(SCApplyData.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<SCUnsupportedApplyTypeDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SCUnsupportedApplyTypeDetails) return false
        if (applyData != other.applyData) return false

        return true
    }

    override fun hashCode(): Int {
        return applyData.hashCode()
    }

    override fun toString(): String {
        return "SCUnsupportedApplyTypeDetails(applyData=$applyData)"
    }
}
