/*
 * Moves an Avatars value, five image URL strings, through an Android Parcel and back.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the companion's
 * write and read, which other parcel code can call with a shared collection. write emits a handle
 * int and then the large, medium, small, thumbnail and mobile strings; read consumes them in that
 * same order. A field added to one method must be added at the same place in the other.
 */
package co.solmetro.android.core.api.model.response

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcel transport for Avatars; read consumes the fields in exactly the order write emits them.
 */
open class `Avatars$$Parcelable`(private val avatars: Avatars?) : Parcelable, ParcelWrapper<Avatars?> {

    override fun getParcel(): Avatars? = avatars

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Handles are numbered only within this one parcel, since each top-level write starts its
        // own collection.
        write(avatars, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Avatars$$Parcelable`> = object : Parcelable.Creator<`Avatars$$Parcelable`> {
            // A fresh collection here mirrors writeToParcel, so the handle numbers match.
            override fun createFromParcel(source: Parcel) = `Avatars$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`Avatars$$Parcelable`?> = arrayOfNulls(size)
        }

        /** A handle seen before (null is handle 0) gives the instance already read. */
        @JvmStatic
        fun read(source: Parcel, identity: IdentityCollection): Avatars? {
            val handle = source.readInt()
            if (identity.containsKey(handle)) {
                if (identity.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(handle)
            }
            // Reserving before reading the fields lets the isReserved check catch a handle that
            // refers back to this unfinished instance.
            val reservation = identity.reserve()
            val avatars = Avatars()
            avatars.large = source.readString()
            avatars.medium = source.readString()
            avatars.small = source.readString()
            avatars.thumbnail = source.readString()
            avatars.mobile = source.readString()
            // Kept under both keys so a repeated handle returns this same object; one Avatars
            // written twice with a shared collection reads back as one instance.
            identity.put(reservation, avatars)
            identity.put(handle, avatars)
            return avatars
        }

        /** An instance already written in this parcel (or null) is emitted as its handle only. */
        @JvmStatic
        fun write(target: Avatars?, dest: Parcel, flags: Int, identity: IdentityCollection) {
            val handle = identity.getKey(target)
            if (handle != -1) {
                dest.writeInt(handle)
                return
            }
            // The handle is written first because read keys on it; the !! calls below require a
            // non-null target past the early return.
            dest.writeInt(identity.put(target))
            dest.writeString(target!!.large)
            dest.writeString(target!!.medium)
            dest.writeString(target!!.small)
            dest.writeString(target!!.thumbnail)
            dest.writeString(target!!.mobile)
        }
    }
}
