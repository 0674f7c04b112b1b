/*
 * Converts UserPositionAttributes to and from an Android Parcel, reading and writing each field by
 * name through reflection. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * hand off to the static write and read. These pass the same collection on to the PositionDate
 * converter for both date fields. Every object is preceded by an int identity, so an instance met
 * again in the same pass is written as that int alone and read back as the same object. read must
 * consume values in exactly the order write produces them.
 */
package co.solmetro.android.core.api.feature.user.position

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `UserPositionAttributes$$Parcelable`(private val userPositionAttributes: UserPositionAttributes?) : Parcelable, ParcelWrapper<UserPositionAttributes> {

    /**
     * Returns the wrapped object, which can be null.
     */
    override fun getParcel() = userPositionAttributes

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new IdentityCollection per top-level write means identity numbers only have meaning
        // within this one parcel.
        write(userPositionAttributes, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`UserPositionAttributes$$Parcelable`> = object : Parcelable.Creator<`UserPositionAttributes$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `UserPositionAttributes$$Parcelable` {
                return `UserPositionAttributes$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`UserPositionAttributes$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): UserPositionAttributes? {
            val obj = UserPositionAttributes::class.java
            // The leading int is either a new object's identity or a back-reference to one already
            // read in this pass.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved identity belongs to an object whose fields are still being read, so
                // returning it would hand out a half-built instance; the read aborts instead.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as UserPositionAttributes?
            }

            // Reserves a slot before any nested read, so nested objects read later get identities
            // that follow this one.
            val reservation = identityMap.reserve()

            val entity = UserPositionAttributes()
            // The entity is registered under the reservation before its fields are filled in.
            identityMap.put(reservation, entity)
            // The field order here must match write exactly; swapping any two lines shifts every
            // following value.
            InjectionUtil.setField(obj, entity, "endDate", parcel.readString())
            InjectionUtil.setField(obj, entity, "companyName", parcel.readString())
            // Passes the shared identityMap, so a date instance already read earlier in this pass
            // comes back as that same object.
            InjectionUtil.setField(obj, entity, "positionStartDate", `UserPositionAttributes$PositionDate$$Parcelable`.read(parcel, identityMap))
            InjectionUtil.setField(obj, entity, "title", parcel.readString())
            InjectionUtil.setField(obj, entity, "userId", parcel.readString())
            InjectionUtil.setField(obj, entity, "logoUrl", parcel.readString())
            InjectionUtil.setField(obj, entity, "companyId", parcel.readString())
            // Only the int 1 becomes true; any other value, including 0, becomes false.
            InjectionUtil.setField(obj, entity, "current", parcel.readInt() == 1)
            InjectionUtil.setField(obj, entity, "positionEndDate", `UserPositionAttributes$PositionDate$$Parcelable`.read(parcel, identityMap))
            InjectionUtil.setField(obj, entity, "squareLogoUrl", parcel.readString())
            InjectionUtil.setField(obj, entity, "location", parcel.readString())
            InjectionUtil.setField(obj, entity, "startDate", parcel.readString())
            InjectionUtil.setField(obj, entity, "updatedAt", parcel.readString())
            // Stores the finished entity under the identity that was read from the stream.
            identityMap.put(identity, entity)
            return entity
        }

        @JvmStatic
        fun write(attributes: UserPositionAttributes?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A result of -1 means this object has not been written yet in this pass.
            val identity = identityMap.getKey(attributes)
            if (identity != -1) {
                // A repeat object is written as its identity only, with no field data after it.
                parcel.writeInt(identity)
            } else {
                // put assigns the new identity, which is written first so read can register the
                // object before its fields.
                parcel.writeInt(identityMap.put(attributes))
                // Fields are looked up by name, so renaming a property in UserPositionAttributes
                // breaks this at runtime rather than at compile time.
                parcel.writeString(InjectionUtil.getField(String::class.java, UserPositionAttributes::class.java, attributes, "endDate"))
                parcel.writeString(InjectionUtil.getField(String::class.java, UserPositionAttributes::class.java, attributes, "companyName"))
                `UserPositionAttributes$PositionDate$$Parcelable`.write(InjectionUtil.getField(UserPositionAttributes.PositionDate::class.java, UserPositionAttributes::class.java, attributes, "positionStartDate") as UserPositionAttributes.PositionDate?, parcel, flags, identityMap)
                parcel.writeString(InjectionUtil.getField(String::class.java, UserPositionAttributes::class.java, attributes, "title"))
                parcel.writeString(InjectionUtil.getField(String::class.java, UserPositionAttributes::class.java, attributes, "userId"))
                parcel.writeString(InjectionUtil.getField(String::class.java, UserPositionAttributes::class.java, attributes, "logoUrl"))
                parcel.writeString(InjectionUtil.getField(String::class.java, UserPositionAttributes::class.java, attributes, "companyId"))
                // The boolean is stored as an int, 1 for true and 0 for false, matching the == 1
                // test in read.
                parcel.writeInt(if (InjectionUtil.getField(java.lang.Boolean.TYPE, UserPositionAttributes::class.java, attributes, "current") as Boolean) 1 else 0)
                // If positionEndDate is the same instance as positionStartDate, only its identity
                // is written here.
                `UserPositionAttributes$PositionDate$$Parcelable`.write(InjectionUtil.getField(UserPositionAttributes.PositionDate::class.java, UserPositionAttributes::class.java, attributes, "positionEndDate") as UserPositionAttributes.PositionDate?, parcel, flags, identityMap)
                parcel.writeString(InjectionUtil.getField(String::class.java, UserPositionAttributes::class.java, attributes, "squareLogoUrl"))
                parcel.writeString(InjectionUtil.getField(String::class.java, UserPositionAttributes::class.java, attributes, "location"))
                parcel.writeString(InjectionUtil.getField(String::class.java, UserPositionAttributes::class.java, attributes, "startDate"))
                parcel.writeString(InjectionUtil.getField(String::class.java, UserPositionAttributes::class.java, attributes, "updatedAt"))
            }
        }
    }
}
