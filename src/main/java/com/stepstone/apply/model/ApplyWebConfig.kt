/*
 * Carries the web address for the apply flow and a loading-message flag, and makes it Parcelable
 * by hand. writeToParcel and the nested creator must keep the same field order: the Uri first,
 * then the flag.
 */
package com.stepstone.apply.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ApplyWebConfig(
    val uri: Uri,
    val showLoadingMessage: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(uri, flags)
        // The flag is stored as an int, 1 or 0. On reading, any nonzero value counts as true.
        out.writeInt(if (showLoadingMessage) 1 else 0)
    }

    companion object {
        // Creator used by the Android framework to restore instances from a Parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyWebConfig> = ApplyWebConfigCreator()
    }

    class ApplyWebConfigCreator : Parcelable.Creator<ApplyWebConfig> {
        override fun createFromParcel(parcel: Parcel): ApplyWebConfig {
            return ApplyWebConfig(
                parcel.readParcelable<Uri>(ApplyWebConfig::class.java.classLoader)!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ApplyWebConfig?> {
            return arrayOfNulls(size)
        }
    }
}
