/*
 * Converts a nullable Type enum to and from an Android Parcel, tracking values in an
 * IdentityCollection shared across one write or read pass. writeToParcel and the CREATOR each
 * start a fresh collection and hand off to the static write and read. Those two must stay in step:
 * an int identity comes first, then the constant's name as a string, but only for a value not yet
 * seen.
 */
package co.solmetro.android.ui.settings

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Type$$Parcelable`(private val type: Type?) : Parcelable, ParcelWrapper<Type?> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(type, dest, flags, IdentityCollection())
    }

    override fun getParcel(): Type? {
        return type
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Type$$Parcelable`> = object : Parcelable.Creator<`Type$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `Type$$Parcelable` {
                return `Type$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Type$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, parcelContext: IdentityCollection): Type? {
            var __type: Type?
            val __datalen = parcel.readInt()

            // A known identity means the value was already read in this pass, so the cached
            // instance is returned without reading a string.
            if (parcelContext.containsKey(__datalen)) {
                if (parcelContext.isReserved(__datalen)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return parcelContext.get<Type?>(__datalen)
                }
            } else {
                val __stringValue__type = parcel.readString()
                // A null string restores null, and a name that matches no Type constant makes
                // valueOf throw IllegalArgumentException.
                __type = __stringValue__type?.let { Type.valueOf(it) }
                parcelContext.put(__datalen, __type)
                return __type
            }
        }

        @JvmStatic
        fun write(`object`: Type?, parcel: Parcel, flags: Int, parcelContext: IdentityCollection) {
            // getKey gives -1 for a value not yet in the collection; a repeated value is written
            // as its key alone.
            val __id = parcelContext.getKey(`object`)
            if (__id != -1) {
                parcel.writeInt(__id)
            } else {
                parcel.writeInt(parcelContext.put(`object`))

                parcel.writeString(`object`?.name)
            }
        }
    }
}
