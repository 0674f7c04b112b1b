/*
 * Covers applying through a web page, in two forms that both start from the base getApplyUrl
 * lookup of the listing's apply URL. Internal may swap in the listing's override URL and adds
 * recommendation ratings through the SCUrlBuilder fetched from the base scope. External passes the
 * base URL through the builder's plain form. Each parcels its SCApplyData first, and External
 * appends one int for its flag, which its creator reads back in the same order.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.base.util.SCUrlBuilder
import app.di3.ScopeManager

sealed class SCWebApplyTypeDetails(applyData: SCApplyData) : SCApplyTypeDetails(applyData) {

    data class Internal(override val applyData: SCApplyData) : SCWebApplyTypeDetails(applyData) {

        override fun isNativeApply() = true

        override fun getTypeCode(): Int {
            return 7
        }

        override fun getApplyUrl(shouldOverrideApplyUrl: Boolean): String {
            // When the flag is true, the override URL is used as is; otherwise the base lookup
            // returns listing.applyUrl, or an empty string if that is null. For example, a false
            // flag with a null applyUrl hands "" to buildUrlWithRating.
            val listingApplyUrl = if (shouldOverrideApplyUrl) applyData.listing.overrideApplyUrl else super.getApplyUrl(shouldOverrideApplyUrl)
            // The builder is fetched on each call and not stored, so nothing about it is part of
            // the parcelled state.
            val urlBuilder = ScopeManager.getFromBaseScope(SCUrlBuilder::class.java)
            return urlBuilder.buildUrlWithRating(listingApplyUrl, applyData.recommendations)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            applyData.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR = InternalCreator()
        }

        class InternalCreator : Parcelable.Creator<Internal> {
            override fun createFromParcel(source: Parcel): Internal {
                return Internal(SCApplyData.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<Internal?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class External(override val applyData: SCApplyData,
                        private val isApplicationResultKnown: Boolean = false) : SCWebApplyTypeDetails(applyData) {

        /**
         * The flag is only handed to the base method, which ignores it, so External always starts
         * from listing.applyUrl, or "" when that is null.
         */
        override fun getApplyUrl(shouldOverrideApplyUrl: Boolean): String {
            return ScopeManager.getFromBaseScope(SCUrlBuilder::class.java)
                .buildPlainUrl(super.getApplyUrl(shouldOverrideApplyUrl))
        }

        /**
         * Counts as native only when the application result is known; with the default of false,
         * an external apply is non-native.
         */
        override fun isNativeApply() = isApplicationResultKnown

        override fun getTypeCode(): Int {
            return 6
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            this.applyData.writeToParcel(parcel, flags)
            // Stores the boolean as an int, 1 for true and 0 for false; ExternalCreator treats any
            // nonzero value as true.
            parcel.writeInt(if (this.isApplicationResultKnown) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = ExternalCreator()
        }

        class ExternalCreator : Parcelable.Creator<External> {
            override fun createFromParcel(source: Parcel): External {
                return External(SCApplyData.CREATOR.createFromParcel(source), source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<External?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * shouldOverrideApplyUrl is not used here; each subclass decides whether to act on it.
     */
    open fun getApplyUrl(shouldOverrideApplyUrl: Boolean): String {
        return applyData.listing.applyUrl.orEmpty()
    }

}
