package co.solmetro.android.ui.settings

import android.os.Parcel
import android.os.Parcelable
import org.parceler.a
import org.parceler.e_2
import org.parceler.f_2

/**
 * Wraps a possibly null Type so it can be passed through a Parcel.
 */
class `Type$$Parcelable`(private val type: Type?) : Parcelable, e_2<Type> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(type, dest, flags, a())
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
                return `Type$$Parcelable`(read(source, a()))
            }

            override fun newArray(size: Int): Array<`Type$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, parcelContext: a): Type? {
            var __type: Type?
            val __datalen = parcel.readInt()

            if (parcelContext.a(__datalen)) {
                if (parcelContext.c(__datalen)) {
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return parcelContext.b(__datalen) as Type?
                }
            } else {
                val __stringValue__type = parcel.readString()
                // A null string gives back a null Type. An unknown name makes valueOf throw
                // IllegalArgumentException.
                __type = __stringValue__type?.let { Type.valueOf(it) }
                parcelContext.a(__datalen, __type)
                return __type
            }
        }

        @JvmStatic
        fun write(`object`: Type?, parcel: Parcel, flags: Int, parcelContext: a) {
            val __id = parcelContext.a(`object`)
            if (__id != -1) {
                parcel.writeInt(__id)
            } else {
                parcel.writeInt(parcelContext.b(`object`))

                // A null Type writes a null string, which read turns back into null.
                parcel.writeString(`object`?.name)
            }
        }
    }
}
