package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.base.core.common.SCParcelable

/**
 * Lets an entry point act as its own Parcelable.Creator; T must be the implementing type for the
 * cast to hold.
 */
internal interface EntryPointParcelableCreator<T : SCScreenEntryPoint> : Parcelable.Creator<T>, SCParcelable {

    // The entry point is its own creator, so it hands back itself instead of reading the parcel.
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel?): T = this as T

    override fun newArray(size: Int): Array<T>? = null
}
