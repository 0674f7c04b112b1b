/*
 * Converts UserPositionAttributes.PositionDate to and from a Parcel as an int identity followed by
 * month, year and day ints. Each field is read or written by name through reflection. It is used
 * on its own through writeToParcel and CREATOR. The UserPositionAttributes converter also calls it
 * with its own IdentityCollection, so both dates share one identity numbering.
 */
package co.solmetro.android.core.api.feature.user.position

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `UserPositionAttributes$PositionDate$$Parcelable`(private val positionDate: UserPositionAttributes.PositionDate?) : Parcelable, ParcelWrapper<UserPositionAttributes.PositionDate> {

    override fun getParcel() = positionDate

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A standalone write starts its own identity numbering, independent of any enclosing
        // UserPositionAttributes.
        write(positionDate, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`UserPositionAttributes$PositionDate$$Parcelable`> = object : Parcelable.Creator<`UserPositionAttributes$PositionDate$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `UserPositionAttributes$PositionDate$$Parcelable` {
                return `UserPositionAttributes$PositionDate$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`UserPositionAttributes$PositionDate$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): UserPositionAttributes.PositionDate? {
            val obj = UserPositionAttributes.PositionDate::class.java
            // The identity int comes before the three date ints.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // Hitting a reserved identity means this date is still being read, so the read
                // stops with an exception.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // A repeated identity returns the instance built earlier, so two fields that
                // shared one date still share it after reading.
                return identityMap.get(identity) as UserPositionAttributes.PositionDate?
            }

            val reservation = identityMap.reserve()

            val entity = UserPositionAttributes.PositionDate()
            // Registered before its fields are read, then stored again under the read identity
            // once complete.
            identityMap.put(reservation, entity)
            // The order is month, year, day, not declaration order; it must match write. For 15
            // March 2020 the ints after the identity are 3, 2020, 15.
            InjectionUtil.setField(obj, entity, "month", parcel.readInt())
            InjectionUtil.setField(obj, entity, "year", parcel.readInt())
            InjectionUtil.setField(obj, entity, "day", parcel.readInt())
            identityMap.put(identity, entity)
            return entity
        }

        @JvmStatic
        fun write(date: UserPositionAttributes.PositionDate?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A result of -1 means the date is new to this pass; otherwise only its identity is
            // written.
            val identity = identityMap.getKey(date)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(date))
                // A default-constructed PositionDate writes 1, 0, 1 for month, year and day.
                parcel.writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, UserPositionAttributes.PositionDate::class.java, date, "month") as Int)
                parcel.writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, UserPositionAttributes.PositionDate::class.java, date, "year") as Int)
                parcel.writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, UserPositionAttributes.PositionDate::class.java, date, "day") as Int)
            }
        }
    }
}
