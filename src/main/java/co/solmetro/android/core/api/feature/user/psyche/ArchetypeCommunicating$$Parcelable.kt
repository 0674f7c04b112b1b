/*
 * Copies an ArchetypeCommunicating into a Parcel and rebuilds it using the same scheme as the
 * attributes wrapper. An id int precedes the fields, a repeated instance is written as its id
 * alone, and read returns the instance already registered under that id. ArchetypeAttributes'
 * wrapper calls write and read directly with its shared IdentityCollection. When this object is
 * parcelled alone, writeToParcel and CREATOR each start a fresh collection.
 */
package co.solmetro.android.core.api.feature.user.psyche

import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for [ArchetypeCommunicating]. Fields are read and written by name through reflection,
 * and instances already seen are referenced by their id instead of being written again.
 */
open class `ArchetypeCommunicating$$Parcelable`(private val archetypeCommunicating: ArchetypeCommunicating?) : Parcelable, ParcelWrapper<ArchetypeCommunicating> {

    override fun getParcel(): ArchetypeCommunicating? = archetypeCommunicating

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // A standalone write gets its own id numbering, starting from an empty collection.
        write(archetypeCommunicating, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`ArchetypeCommunicating$$Parcelable`> {
            override fun createFromParcel(parcel: android.os.Parcel): `ArchetypeCommunicating$$Parcelable` {
                return `ArchetypeCommunicating$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ArchetypeCommunicating$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: ArchetypeCommunicating?, parcel: android.os.Parcel, flags: Int, parcelContext: IdentityCollection): Unit {
            // getKey returns -1 for an object not yet seen, which is the only case in which the
            // fields below are written.
            var parcelContextIdentity = parcelContext.getKey(`object`)
            if (parcelContextIdentity != -1) {
                parcel.writeInt(parcelContextIdentity)
                return
            } else {
                parcelContextIdentity = parcelContext.put(`object`)
                parcel.writeInt(parcelContextIdentity)
            }
            // Three strings are written in the order content, communicatingDo, dont, and read
            // takes them in the same order. The lookup uses the property name communicatingDo, not
            // the JSON key "do".
            parcel.writeString(InjectionUtil.getField(String::class.java, ArchetypeCommunicating::class.java, `object`, "content"))
            parcel.writeString(InjectionUtil.getField(String::class.java, ArchetypeCommunicating::class.java, `object`, "communicatingDo"))
            parcel.writeString(InjectionUtil.getField(String::class.java, ArchetypeCommunicating::class.java, `object`, "dont"))
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, parcelContext: IdentityCollection): ArchetypeCommunicating? {
            val parcelContextIdentity = parcel.readInt()
            if (parcelContext.containsKey(parcelContextIdentity)) {
                // A reserved id belongs to an instance still under construction, which cannot be
                // returned whole, so read throws.
                if (parcelContext.isReserved(parcelContextIdentity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return parcelContext.get<Any?>(parcelContextIdentity) as ArchetypeCommunicating?
                }
            }

            val `object` : ArchetypeCommunicating

            // The empty instance is registered before its strings are read, following the same
            // reserve-then-fill sequence as the other readers. This relies on the all-default
            // constructor.
            val `id` = parcelContext.reserve()
            `object` = ArchetypeCommunicating()
            parcelContext.put(`id`, `object`)
            InjectionUtil.setField(ArchetypeCommunicating::class.java, `object`, "content", parcel.readString())
            InjectionUtil.setField(ArchetypeCommunicating::class.java, `object`, "communicatingDo", parcel.readString())
            InjectionUtil.setField(ArchetypeCommunicating::class.java, `object`, "dont", parcel.readString())
            // Storing it under the id read from the parcel lets later references with that id
            // return this same object.
            parcelContext.put(parcelContextIdentity, `object`)
            return `object`
        }
    }

}
