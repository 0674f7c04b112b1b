/*
 * Moves an Archetype through an Android Parcel and back while keeping object identity within one
 * parcel. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the
 * companion's write and read, which other parcel code can also call with a shared collection.
 * write emits a handle int, then four strings and one int; read takes them back in that same
 * order. Adding or moving a field therefore means changing both methods together, or every later
 * value is read from the wrong place.
 */
package co.solmetro.android.core.api.model.response

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcel transport for Archetype; read consumes the fields in exactly the order write emits them.
 */
open class `Archetype$$Parcelable`(private val archetype: Archetype?) : Parcelable, ParcelWrapper<Archetype?> {

    override fun getParcel(): Archetype? = archetype

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh collection per top-level write means handles are numbered only within this one
        // parcel.
        write(archetype, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Archetype$$Parcelable`> = object : Parcelable.Creator<`Archetype$$Parcelable`> {
            // Reads with its own fresh collection, mirroring writeToParcel, so the handle numbers
            // line up.
            override fun createFromParcel(source: Parcel) = `Archetype$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`Archetype$$Parcelable`?> = arrayOfNulls(size)
        }

        /** A handle seen before (null is handle 0) gives the instance already read. */
        @JvmStatic
        fun read(source: Parcel, identity: IdentityCollection): Archetype? {
            val handle = source.readInt()
            if (identity.containsKey(handle)) {
                if (identity.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(handle)
            }
            // The slot stays reserved while the fields are read, so a handle pointing back at this
            // half-built instance trips the isReserved check above.
            val reservation = identity.reserve()
            val archetype = Archetype()
            archetype.archetypeDescription = source.readString()
            archetype.archetypeName = source.readString()
            archetype.archetypeAvatar = source.readString()
            archetype.archetypeLabel = source.readString()
            archetype.archetypeDistance = source.readInt()
            // Storing the instance under both keys lets a later reference resolve to it: one
            // Archetype written twice with a shared collection gives its handle (say 1) and five
            // fields, then just 1, and reading yields one instance for both.
            identity.put(reservation, archetype)
            identity.put(handle, archetype)
            return archetype
        }

        /** An instance already written in this parcel (or null) is emitted as its handle only. */
        @JvmStatic
        fun write(target: Archetype?, dest: Parcel, flags: Int, identity: IdentityCollection) {
            val handle = identity.getKey(target)
            if (handle != -1) {
                dest.writeInt(handle)
                return
            }
            // The new handle goes first because read uses it as its key; past the early return the
            // target is dereferenced with !!, so it must be non-null here.
            dest.writeInt(identity.put(target))
            dest.writeString(target!!.archetypeDescription)
            dest.writeString(target!!.archetypeName)
            dest.writeString(target!!.archetypeAvatar)
            dest.writeString(target!!.archetypeLabel)
            dest.writeInt(target.archetypeDistance)
        }
    }
}
