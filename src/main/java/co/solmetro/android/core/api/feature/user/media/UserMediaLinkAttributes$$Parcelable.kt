/*
 * Writes a UserMediaLinkAttributes into an Android Parcel and rebuilds it from one. An
 * IdentityCollection gives each instance an integer id, so an instance met twice in one pass is
 * written in full once and afterwards only as its id. write emits the id and then, for a new
 * instance only, the five string fields in the order twitter, facebook, instagram, linkedIn,
 * userId. read must consume them in exactly that order. CREATOR and writeToParcel each start a
 * fresh registry, so ids only match up within a single parcel operation.
 */
package co.solmetro.android.core.api.feature.user.media

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UserMediaLinkAttributes$$Parcelable`(private val attributes: UserMediaLinkAttributes?) : Parcelable, ParcelWrapper<UserMediaLinkAttributes> {

    companion object {

        /**
         * A getKey result other than -1 means this instance was already written, so only its id
         * goes out. Otherwise put assigns a new id, which is written before the fields. The fields
         * are fetched by name, and those names must match the class's backing fields.
         */
        @JvmStatic fun write(`object`: UserMediaLinkAttributes?, parcel: Parcel, flags: Int, parcelRegistry: IdentityCollection) {
            val id = parcelRegistry.getKey(`object`)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(parcelRegistry.put(`object`))
                parcel.writeString(InjectionUtil.getField(String::class.java, UserMediaLinkAttributes::class.java, `object`, "twitter"))
                parcel.writeString(InjectionUtil.getField(String::class.java, UserMediaLinkAttributes::class.java, `object`, "facebook"))
                parcel.writeString(InjectionUtil.getField(String::class.java, UserMediaLinkAttributes::class.java, `object`, "instagram"))
                parcel.writeString(InjectionUtil.getField(String::class.java, UserMediaLinkAttributes::class.java, `object`, "linkedIn"))
                parcel.writeString(InjectionUtil.getField(String::class.java, UserMediaLinkAttributes::class.java, `object`, "userId"))
            }
        }

        /**
         * The id comes first. If that id is registered and finished, the same object is returned
         * again. If it is registered but still reserved, the instance is still being built higher
         * up the call chain, and reading stops with an exception.
         */
        @JvmStatic fun read(parcel: Parcel, parcelRegistry: IdentityCollection): UserMediaLinkAttributes {
            val identity = parcel.readInt()
            if (parcelRegistry.containsKey(identity)) {
                if (parcelRegistry.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return parcelRegistry.get(identity) as UserMediaLinkAttributes
            }

            // reserve a slot first so a loop back to this instance can be detected
            val reservation = parcelRegistry.reserve()
            // The all-defaults constructor gives a blank instance whose setters are then fed in
            // write order. Swapping two of these reads would, for example, put the facebook value
            // into twitter.
            val `object` = UserMediaLinkAttributes()
            parcelRegistry.put(reservation, `object`)
            `object`.twitter = parcel.readString()
            `object`.facebook = parcel.readString()
            `object`.instagram = parcel.readString()
            `object`.linkedIn = parcel.readString()
            `object`.userId = parcel.readString()
            // Registering under the stream's id lets any later occurrence of the same id resolve
            // to this object.
            parcelRegistry.put(identity, `object`)
            return `object`
        }

        /**
         * Android calls this to rebuild the wrapper, and each call uses its own new registry.
         */
        @JvmField val CREATOR: Parcelable.Creator<`UserMediaLinkAttributes$$Parcelable`> = object : Parcelable.Creator<`UserMediaLinkAttributes$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `UserMediaLinkAttributes$$Parcelable` {
                return `UserMediaLinkAttributes$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`UserMediaLinkAttributes$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Returns the wrapped object as given, which may be null.
     */
    override fun getParcel(): UserMediaLinkAttributes? = attributes

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(attributes, parcel, flags, IdentityCollection())
    }
}
