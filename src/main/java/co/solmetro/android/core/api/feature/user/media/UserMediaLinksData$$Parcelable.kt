/*
 * Parcels UserMediaLinksData the same way the attributes parcelable does, and nests that
 * parcelable inside it. After the instance id, write hands the attributes object to
 * UserMediaLinkAttributes$$Parcelable and then writes id and type as strings. read mirrors this,
 * so the nested attributes block sits between the data's id and its id and type strings. One
 * IdentityCollection is shared across both levels, which keeps ids distinct throughout a single
 * parcel.
 */
package co.solmetro.android.core.api.feature.user.media

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UserMediaLinksData$$Parcelable`(private val data: UserMediaLinksData?) : Parcelable, ParcelWrapper<UserMediaLinksData> {

    companion object {

        @JvmStatic fun write(`object`: UserMediaLinksData?, parcel: Parcel, flags: Int, parcelRegistry: IdentityCollection) {
            val id = parcelRegistry.getKey(`object`)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(parcelRegistry.put(`object`))
                // The shared registry is passed on, so an attributes instance that was already
                // written in this parcel is emitted as just its id.
                `UserMediaLinkAttributes$$Parcelable`.write(InjectionUtil.getField(UserMediaLinkAttributes::class.java, UserMediaLinksData::class.java, `object`, "attributes"), parcel, flags, parcelRegistry)
                parcel.writeString(InjectionUtil.getField(String::class.java, UserMediaLinksData::class.java, `object`, "id"))
                parcel.writeString(InjectionUtil.getField(String::class.java, UserMediaLinksData::class.java, `object`, "type"))
            }
        }

        @JvmStatic fun read(parcel: Parcel, parcelRegistry: IdentityCollection): UserMediaLinksData {
            val identity = parcel.readInt()
            if (parcelRegistry.containsKey(identity)) {
                // A reserved id here means the stream points back at a data object that is still
                // being built.
                if (parcelRegistry.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return parcelRegistry.get(identity) as UserMediaLinksData
            }

            // reserve a slot first so a loop back to this instance can be detected
            val reservation = parcelRegistry.reserve()
            // The no-argument constructor fills in the default type and an empty attributes
            // object, and the parcel values below overwrite both.
            val `object` = UserMediaLinksData()
            parcelRegistry.put(reservation, `object`)
            // attributes and type are val properties, so they are set by field name rather than
            // through setters. The nested read consumes its own id and five strings before the id
            // string here is read.
            InjectionUtil.setField(UserMediaLinksData::class.java, `object`, "attributes", `UserMediaLinkAttributes$$Parcelable`.read(parcel, parcelRegistry))
            `object`.id = parcel.readString()
            InjectionUtil.setField(UserMediaLinksData::class.java, `object`, "type", parcel.readString())
            // Registered under the stream's id only once it is fully built, which replaces the
            // reserved slot's role for later lookups.
            parcelRegistry.put(identity, `object`)
            return `object`
        }

        @JvmField val CREATOR: Parcelable.Creator<`UserMediaLinksData$$Parcelable`> = object : Parcelable.Creator<`UserMediaLinksData$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `UserMediaLinksData$$Parcelable` {
                return `UserMediaLinksData$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`UserMediaLinksData$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun getParcel(): UserMediaLinksData? = data

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(data, parcel, flags, IdentityCollection())
    }
}
