/*
 * Parcels UserSocialProfileAttributes for Android, both as a standalone Parcelable and as the
 * nested reader and writer that UserSocialProfile$$Parcelable calls with its shared
 * IdentityCollection. A first-seen instance is written as its new identity followed by the userId,
 * socialProvider and url strings. A repeat is written as the identity alone. read consumes the
 * same sequence, so the two methods must keep identical field order.
 */
package co.solmetro.android.core.api.feature.user.social

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UserSocialProfileAttributes$$Parcelable`(private val userSocialProfileAttributes: UserSocialProfileAttributes) :
    Parcelable, ParcelWrapper<UserSocialProfileAttributes> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(this.userSocialProfileAttributes, dest, flags, IdentityCollection())
    }

    override fun getParcel(): UserSocialProfileAttributes {
        return userSocialProfileAttributes
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`UserSocialProfileAttributes$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `UserSocialProfileAttributes$$Parcelable` {
                return `UserSocialProfileAttributes$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`UserSocialProfileAttributes$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, repository: IdentityCollection): UserSocialProfileAttributes {
            val _id = parcel.readInt()
            // An identity seen before refers to an instance that was already read from this parcel
            val existingInstance = repository.containsKey(_id)
            if (existingInstance) {
                if (repository.isReserved(_id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return repository.get(_id) as UserSocialProfileAttributes
            }
            // Reserving before the fields are read marks this identity as in progress, which is
            // what the isReserved loop check above looks for.
            val __parcel_identity = repository.reserve()
            // Strings are read in the exact order that write emits them (userId, socialProvider,
            // url); swapping any pair silently mixes up the values.
            val userId_ = parcel.readString()
            val socialProvider_ = parcel.readString()
            val url_ = parcel.readString()
            // socialProvider is non-null in the constructor, so a null string in the parcel makes
            // !! throw a NullPointerException here.
            val userSocialProfileAttributes_ = UserSocialProfileAttributes(userId_, socialProvider_!!, url_)
            // Both the reserved slot and the sender's identity map to the new instance, so later
            // back-references from the same parcel resolve to this object.
            repository.put(__parcel_identity, userSocialProfileAttributes_)
            repository.put(_id, userSocialProfileAttributes_)
            return userSocialProfileAttributes_
        }

        @JvmStatic
        fun write(userSocialProfileAttributes: UserSocialProfileAttributes, dest: Parcel, flags: Int, repository: IdentityCollection) {
            // An instance already written is stored only as a reference to its identity
            val identity = repository.getKey(userSocialProfileAttributes)
            if (identity != -1) {
                dest.writeInt(identity)
            } else {
                dest.writeInt(repository.put(userSocialProfileAttributes))

                // Fields are fetched reflectively by their declared names, so renaming a property
                // in UserSocialProfileAttributes breaks these calls; a null userId or url is
                // written as a null string.
                var userId_ = InjectionUtil.getField(String::class.java, UserSocialProfileAttributes::class.java, userSocialProfileAttributes, "userId")
                dest.writeString(userId_)

                var socialProvider_ = InjectionUtil.getField(String::class.java, UserSocialProfileAttributes::class.java, userSocialProfileAttributes, "socialProvider")
                dest.writeString(socialProvider_)

                var url_ = InjectionUtil.getField(String::class.java, UserSocialProfileAttributes::class.java, userSocialProfileAttributes, "url")
                dest.writeString(url_)
            }
        }
    }
}
