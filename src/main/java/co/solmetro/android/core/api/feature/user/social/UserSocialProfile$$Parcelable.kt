/*
 * Wraps a UserSocialProfile so it can pass through an Android Parcel, using Parceler's
 * IdentityCollection to track instances by integer identity. Writing emits an int identity and,
 * for a first-seen instance, then hands the attributes to UserSocialProfileAttributes$$Parcelable
 * with the same repository. Reading mirrors that order exactly. Each top-level writeToParcel or
 * createFromParcel starts a fresh repository, so identities only line up within one parcel
 * operation.
 */
package co.solmetro.android.core.api.feature.user.social

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UserSocialProfile$$Parcelable`(private val userSocialProfile: UserSocialProfile) :
    Parcelable, ParcelWrapper<UserSocialProfile> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(this.userSocialProfile, dest, flags, IdentityCollection())
    }

    override fun getParcel(): UserSocialProfile {
        return userSocialProfile
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`UserSocialProfile$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `UserSocialProfile$$Parcelable` {
                return `UserSocialProfile$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`UserSocialProfile$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, repository: IdentityCollection): UserSocialProfile {
            val _id = parcel.readInt()
            // An identity seen before refers to an instance that was already read from this parcel
            val existingInstance = repository.containsKey(_id)
            if (existingInstance) {
                if (repository.isReserved(_id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return repository.get(_id) as UserSocialProfile
            }
            // Reserving a slot before the nested read means a back-reference to this profile from
            // inside its attributes hits the isReserved check above instead of recursing forever.
            val __parcel_identity = repository.reserve()
            val attributes = `UserSocialProfileAttributes$$Parcelable`.read(parcel, repository)
            val userSocialProfile_ = UserSocialProfile(attributes)
            // The instance is stored under both the reserved slot and the identity read from the
            // parcel, so later references to either resolve to this same object.
            repository.put(__parcel_identity, userSocialProfile_)
            repository.put(_id, userSocialProfile_)
            return userSocialProfile_
        }

        @JvmStatic
        fun write(userSocialProfile: UserSocialProfile, dest: Parcel, flags: Int, repository: IdentityCollection) {
            // An instance already written is stored only as a reference to its identity
            val identity = repository.getKey(userSocialProfile)
            if (identity != -1) {
                dest.writeInt(identity)
            } else {
                // put returns the new identity; writing it before the fields lets read tell a
                // first occurrence, which has fields after it, from a repeat, which does not.
                dest.writeInt(repository.put(userSocialProfile))

                // The attributes are fetched reflectively by the field name "attributes", so
                // renaming that property breaks parceling.
                var attributes_ = InjectionUtil.getField(UserSocialProfileAttributes::class.java, UserSocialProfile::class.java, userSocialProfile, "attributes")
                `UserSocialProfileAttributes$$Parcelable`.write(attributes_, dest, flags, repository)
            }
        }
    }
}
