/*
 * Supplies default Parcelable members: zero content flags and a write step that writes nothing.
 */
package com.stepstone.base.core.common

import android.os.Parcel
import android.os.Parcelable

interface SCParcelable : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
