/*
 * Lets a UserPosition travel inside an Android Parcel by wrapping it for Parceler. writeToParcel
 * passes the wrapped object to write, and CREATOR passes the incoming Parcel to read, each with a
 * fresh IdentityCollection that maps objects to integer keys. write emits the key first and writes
 * the fields only the first time it sees an object, so a repeated reference becomes a bare key,
 * and read mirrors that by caching each rebuilt object under its key. Nested attributes go through
 * the UserPositionAttributes Parcelable helper with the same identity map, so the field order in
 * write and read must stay identical.
 */
package co.solmetro.android.core.api.feature.user.position

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class UserPositionParcelable constructor(
    private val userPosition: UserPosition
) : Parcelable, ParcelWrapper<UserPosition> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(userPosition, dest, flags, IdentityCollection())
    }

    override fun getParcel(): UserPosition {
        return userPosition
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<UserPositionParcelable> = object : Parcelable.Creator<UserPositionParcelable> {
            override fun createFromParcel(source: Parcel): UserPositionParcelable {
                return UserPositionParcelable(read(source, IdentityCollection()))
            }
            override fun newArray(size: Int): Array<UserPositionParcelable?> {
                return arrayOfNulls(size)
            }
        }


        @JvmStatic
        fun read(source: Parcel, identityMap: IdentityCollection): UserPosition {
            val identity = source.readInt()
            // A key already in the map is either finished and returned as it is, or only reserved,
            // which means its object is still being built further up this same read.
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as UserPosition
            } else {
                // The new object is registered under a reserved slot before its nested fields are
                // read, and its final identity key is stored only at the end.
                val reservation = identityMap.reserve()
                val position = UserPosition()
                identityMap.put(reservation, position)
                // Fields are read in the order write emits them: attributes, then id, then type.
                // The string field names must match the property names.
                InjectionUtil.setField(
                    UserPosition::class.java,
                    position,
                    "userPositionAttributes",
                    `UserPositionAttributes$$Parcelable`.read(source, identityMap)
                )
                InjectionUtil.setField(
                    UserPosition::class.java,
                    position,
                    "id",
                    source.readString()
                )
                InjectionUtil.setField(
                    UserPosition::class.java,
                    position,
                    "type",
                    source.readString()
                )
                identityMap.put(identity, position)
                return position
            }
        }

        @JvmStatic
        fun write(targetInstance: UserPosition, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an object not yet written, and an object seen before is
            // written as its key alone.
            val id = identityMap.getKey(targetInstance)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                dest.writeInt(identityMap.put(targetInstance))
                val attributes = InjectionUtil.getField(
                    UserPositionAttributes::class.java,
                    UserPosition::class.java,
                    targetInstance,
                    "userPositionAttributes"
                )
                `UserPositionAttributes$$Parcelable`.write(attributes, dest, flags, identityMap)
                dest.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        UserPosition::class.java,
                        targetInstance,
                        "id"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        UserPosition::class.java,
                        targetInstance,
                        "type"
                    )
                )
            }
        }
    }
}
