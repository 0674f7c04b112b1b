/*
 * Moves a User through a Parcel as an identity handle followed by its fields. A User met before in
 * the same parcel is written as its handle only. Writing reads the id and attributes fields by
 * name, while reading rebuilds the User through its constructor. The attributes go through
 * UserAttributes$$Parcelable with the same IdentityCollection, so instances shared between the two
 * wrappers are written once.
 */
package co.solmetro.android.core.api.feature.user.profile

import android.os.Parcel
import android.os.Parcelable
import co.solmetro.android.core.api.model.user.profile.UserAttributes
import co.solmetro.android.core.api.model.user.profile.`UserAttributes$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * The Parcelable wrapper for User: its id, then its attributes. read and write keep that order.
 */
open class `User$$Parcelable`(private val user: User?) : Parcelable, ParcelWrapper<User> {

    override fun getParcel(): User? = user

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts a new IdentityCollection, so handles are only valid within
        // one parcel.
        `User$$Parcelable`.write(user, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`User$$Parcelable`> = object : Parcelable.Creator<`User$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `User$$Parcelable` {
                return `User$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`User$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): User {
            // The handle comes first, exactly as write emits it.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // A handle already known means this User was read earlier, and that same instance
                // is returned.
                return identityMap.get<User>(identity)
            }
            // User is built through its constructor, so its id is reserved until both fields are read.
            val reservation = identityMap.reserve()
            // A null id in the parcel fails here, since User takes a non-null id.
            val id = parcel.readString()!!
            val attributes = `UserAttributes$$Parcelable`.read(parcel, identityMap)!!
            val user = User(id, attributes)
            // The User is stored under both the reservation and the parcel handle. Later
            // references to either handle resolve to this instance.
            identityMap.put(reservation, user)
            identityMap.put(identity, user)
            return user
        }

        @JvmStatic
        fun write(user: User?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for a User not yet written in this parcel.
            val identity = identityMap.getKey(user)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put assigns the new handle. It is written before the fields, so read finds it
                // first.
                parcel.writeInt(identityMap.put(user))
                // The field is read by its name, so renaming id or attributes in User breaks
                // writing.
                parcel.writeString(InjectionUtil.getField(String::class.java, User::class.java, user, "id"))
                `UserAttributes$$Parcelable`.write(
                    InjectionUtil.getField(UserAttributes::class.java, User::class.java, user, "attributes"),
                    parcel, flags, identityMap)
            }
        }
    }
}
