/*
 * Flattens a UserAttributes object into an Android Parcel and rebuilds it from one. Each private
 * field is read and written by reflection through the Parceler InjectionUtil helpers. The instance
 * only wraps one object: writeToParcel hands it to the static write, and CREATOR passes each
 * incoming parcel to the static read, each with a fresh IdentityCollection. That collection is
 * passed on to Avatars$$Parcelable for the nested avatars field, so an object met twice in one
 * parcel is written once and afterwards stands as its integer id. A parcel carries no field names,
 * so read and write must list the fields in exactly the same order with the same null markers.
 */
package co.solmetro.android.core.api.model.user.profile

import android.os.Parcel
import android.os.Parcelable
import co.solmetro.android.core.api.model.response.Avatars
import co.solmetro.android.core.api.model.response.`Avatars$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.MapsUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds only the wrapped value; all encoding lives in the companion, so other wrappers can call
 * read and write directly with a shared identity collection, the way this file calls
 * Avatars$$Parcelable for the avatars field.
 */
open class `UserAttributes$$Parcelable`(private val userAttributes: UserAttributes?) :
    Parcelable, ParcelWrapper<UserAttributes> {

    /**
     * Returns the object given to the constructor, which may be null; a wrapper built by CREATOR
     * returns whatever read produced.
     */
    override fun getParcel(): UserAttributes? = userAttributes

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new IdentityCollection per call means ids only have meaning within this one parcel,
        // and the reading side must start its own empty collection to number objects the same way.
        `UserAttributes$$Parcelable`.write(userAttributes, parcel, flags, IdentityCollection())
    }

    /**
     * Zero tells Android the flattened data holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`UserAttributes$$Parcelable`> = object :
            Parcelable.Creator<`UserAttributes$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `UserAttributes$$Parcelable` {
                // Starts from an empty IdentityCollection, matching the empty one used in
                // writeToParcel, so ids in the stream line up from the first value.
                return `UserAttributes$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`UserAttributes$$Parcelable`?> {
                // Parcelable.Creator needs this for typed arrays; every slot starts as null.
                return arrayOfNulls(size)
            }

        }

        /**
         * Rebuilds one UserAttributes from the current parcel position and leaves the position
         * just past it, so a caller can go on reading its own data. The first int is the object's
         * id: a known id is a back-reference with nothing after it, an unknown one is followed by
         * every field in write's order.
         */
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): UserAttributes? {
            // Written by write either as an id already seen or as the id that put returned for a
            // new object.
            val identity = parcel.readInt()
            // An id seen before refers to an instance already read from this parcel.
            if (identityMap.containsKey(identity)) {
                // An id that is only reserved marks an object still being built, which cannot be
                // handed back, so reading stops with this exception.
                return if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    // Returns the instance read earlier, so references shared within one parcel
                    // are still shared after reading.
                    identityMap.get<UserAttributes>(identity)
                }
            } else {
                // Reserving and filling the slot before any field is read lets a nested read that
                // uses this identityMap resolve a reference back to this object instead of
                // building it again.
                val id = identityMap.reserve()
                // Built with the no-argument constructor, so every field holds its default until
                // the setField calls below overwrite it.
                val userAttributes = UserAttributes()
                identityMap.put(id, userAttributes)
                // Fields are set by name through reflection, so a renamed property in
                // UserAttributes is not caught by the compiler here and only shows up at run time.
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "birthday",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "lastName",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "country",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "gender",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "joinedAt",
                    parcel.readString()
                )
                // Nullable numbers carry a marker int first: a negative marker means null and no
                // value follows, anything else is followed by the value. A privacy of 3 arrives as
                // 1, 3, and a null privacy as the single int -1.
                val privacyFlag = parcel.readInt()
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "privacy",
                    if (privacyFlag < 0) null else parcel.readInt()
                )
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "avatar",
                    parcel.readString()
                )
                // isEndorsed has no null marker: one int, where 1 gives true and any other value
                // gives false.
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "isEndorsed",
                    parcel.readInt() == 1
                )
                // A negative count means the map was null; otherwise that many key and value pairs
                // follow.
                val notificationSettingsSize = parcel.readInt()
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "notificationSettings",
                    if (notificationSettingsSize < 0) {
                        null
                    } else {
                        // Sized from the entry count so the map has room for all entries as it is
                        // filled.
                        val settings: MutableMap<String?, Boolean?> = HashMap<String?, Boolean?>(
                            MapsUtil.initialHashMapCapacity(notificationSettingsSize)
                        )
                        for (i in 0 until notificationSettingsSize) {
                            // Kotlin evaluates the key argument before the assigned value, so the
                            // key string is read before its null marker, matching write. Example:
                            // pairs written as "x", 1, 1 and "y", -1 give x mapped to true and y
                            // mapped to null.
                            settings[parcel.readString()] =
                                if (parcel.readInt() < 0) null else parcel.readInt() == 1
                        }
                        settings
                    })
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "avatarContentType",
                    parcel.readString()
                )
                // Same count rule as the map: negative for a null list, otherwise that many
                // strings in order.
                val skillsSize = parcel.readInt()
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "skills",
                    if (skillsSize < 0) {
                        null
                    } else {
                        val skillsList = ArrayList<String?>(skillsSize)
                        for (i in 0 until skillsSize) {
                            skillsList.add(parcel.readString())
                        }
                        skillsList
                    })
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "firstName",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "phoneNumber",
                    parcel.readString()
                )
                // The three nullable Boolean fields use the null marker followed by 1 or 0, so
                // false arrives as 1, 0 and null as -1 alone.
                val doNotAutoJoinJobOffersFlag = parcel.readInt()
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "doNotAutoJoinJobOffers",
                    if (doNotAutoJoinJobOffersFlag < 0) null else parcel.readInt() == 1
                )
                val doNotAutoJoinTeamsFlag = parcel.readInt()
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "doNotAutoJoinTeams",
                    if (doNotAutoJoinTeamsFlag < 0) null else parcel.readInt() == 1
                )
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "timeSinceJoined",
                    parcel.readString()
                )
                val passwordOwnershipFlag = parcel.readInt()
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "passwordOwnership",
                    if (passwordOwnershipFlag < 0) null else parcel.readInt() == 1
                )
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "location",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "headline",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "email",
                    parcel.readString()
                )
                // Passes the same identityMap so ids inside the avatars object share one numbering
                // with this object.
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "avatars",
                    `Avatars$$Parcelable`.read(parcel, identityMap)
                )
                InjectionUtil.setField(
                    UserAttributes::class.java,
                    userAttributes,
                    "trackingId",
                    parcel.readString()
                )
                // Also records the instance under the id taken from the parcel, so a later
                // back-reference with that id, checked at the top of read, returns this object.
                identityMap.put(identity, userAttributes)
                return userAttributes
            }
        }

        /**
         * Writes userAttributes at the current parcel position in the order read expects. The
         * IdentityCollection must be the one used for the whole parcel, because an object already
         * in it is written as its id alone.
         */
        @JvmStatic
        fun write(
            userAttributes: UserAttributes?,
            parcel: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {
            // getKey gives -1 for an object not yet written into this parcel.
            val identity = identityMap.getKey(userAttributes)
            if (identity != -1) {
                // Back-reference: only the id goes out, and read returns the instance it built
                // earlier for that id.
                parcel.writeInt(identity)
            } else {
                // put registers the object and returns its new id, which becomes the leading int
                // that read checks.
                parcel.writeInt(identityMap.put(userAttributes))
                // writeString accepts null and readString gives null back, so plain String fields
                // need no marker of their own.
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        UserAttributes::class.java,
                        userAttributes,
                        "birthday"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        UserAttributes::class.java,
                        userAttributes,
                        "lastName"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        UserAttributes::class.java,
                        userAttributes,
                        "country"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        UserAttributes::class.java,
                        userAttributes,
                        "gender"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        UserAttributes::class.java,
                        userAttributes,
                        "joinedAt"
                    )
                )

                // Null marker for privacy: -1 alone, or 1 followed by the value, as read's
                // privacyFlag branch expects.
                if (InjectionUtil.getField(
                        Int::class.javaObjectType,
                        UserAttributes::class.java,
                        userAttributes,
                        "privacy"
                    ) == null
                ) parcel.writeInt(-1)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(
                        InjectionUtil.getField(
                            Int::class.javaObjectType,
                            UserAttributes::class.java,
                            userAttributes,
                            "privacy"
                        )
                    )
                }
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        UserAttributes::class.java,
                        userAttributes,
                        "avatar"
                    )
                )
                // Always exactly one int with no marker, mirroring the single readInt on the read
                // side.
                parcel.writeInt(
                    if (InjectionUtil.getField(
                            java.lang.Boolean.TYPE,
                            UserAttributes::class.java,
                            userAttributes,
                            "isEndorsed"
                        ) == true
                    ) 1
                    else 0
                )
                // Map layout: -1 for null, otherwise the size, then for each entry its key string
                // followed by -1 for a null value or 1 and then 1 or 0. A map holding only x
                // mapped to false becomes 1, "x", 1, 0.
                if (InjectionUtil.getField(
                        InjectionUtil.GenericType<Map<String?, Boolean?>>(),
                        UserAttributes::class.java,
                        userAttributes,
                        "notificationSettings"
                    ) == null
                ) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(
                        InjectionUtil.getField(
                            InjectionUtil.GenericType<Map<String?, Boolean?>>(),
                            UserAttributes::class.java,
                            userAttributes,
                            "notificationSettings"
                        ).size
                    )
                    // Entries go out in the map's own iteration order; read puts them into a new
                    // HashMap, so that order is not kept.
                    val entries =
                        InjectionUtil.getField(
                            InjectionUtil.GenericType<Map<String?, Boolean?>>(),
                            UserAttributes::class.java,
                            userAttributes,
                            "notificationSettings"
                        ).entries.iterator()
                    while (entries.hasNext()) {
                        val entry = entries.next()
                        parcel.writeString(entry.key)
                        if (entry.value == null) parcel.writeInt(-1)
                        else {
                            parcel.writeInt(1)
                            // The null check just above means this cast only ever sees a non-null
                            // value.
                            parcel.writeInt(if (entry.value as Boolean) 1 else 0)
                        }
                    }
                }

                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        UserAttributes::class.java,
                        userAttributes,
                        "avatarContentType"
                    )
                )

                // List layout: -1 for null, otherwise the size followed by each string, where
                // writeString carries null entries too.
                if (InjectionUtil.getField(
                        InjectionUtil.GenericType<List<String?>>(),
                        UserAttributes::class.java,
                        userAttributes,
                        "skills"
                    ) == null
                ) parcel.writeInt(-1)
                else {
                    parcel.writeInt(
                        InjectionUtil.getField(
                            InjectionUtil.GenericType<List<String?>>(),
                            UserAttributes::class.java,
                            userAttributes,
                            "skills"
                        ).size
                    )
                    val skillsIterator =
                        InjectionUtil.getField(
                            InjectionUtil.GenericType<List<String?>>(),
                            UserAttributes::class.java,
                            userAttributes,
                            "skills"
                        ).iterator()
                    while (skillsIterator.hasNext()) {
                        parcel.writeString(skillsIterator.next())
                    }
                }

                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        UserAttributes::class.java,
                        userAttributes,
                        "firstName"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        UserAttributes::class.java,
                        userAttributes,
                        "phoneNumber"
                    )
                )
                // Same marker as privacy: -1 for null, otherwise 1 followed by 1 for true or 0 for
                // false.
                if (InjectionUtil.getField(
                        Boolean::class.javaObjectType,
                        UserAttributes::class.java,
                        userAttributes,
                        "doNotAutoJoinJobOffers"
                    ) == null
                ) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(
                        if (InjectionUtil.getField(
                                Boolean::class.javaObjectType,
                                UserAttributes::class.java,
                                userAttributes,
                                "doNotAutoJoinJobOffers"
                            ) == true
                        ) 1
                        else 0
                    )
                }

                if (InjectionUtil.getField(
                        Boolean::class.javaObjectType,
                        UserAttributes::class.java,
                        userAttributes,
                        "doNotAutoJoinTeams"
                    ) == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(
                        if (InjectionUtil.getField(
                                Boolean::class.javaObjectType,
                                UserAttributes::class.java,
                                userAttributes,
                                "doNotAutoJoinTeams"
                            ) == true
                        ) 1
                        else 0
                    )
                }

                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        UserAttributes::class.java,
                        userAttributes,
                        "timeSinceJoined"
                    )
                )
                // Position matters: passwordOwnership sits between timeSinceJoined and location on
                // both the read and the write side.
                if (InjectionUtil.getField(
                        Boolean::class.javaObjectType,
                        UserAttributes::class.java,
                        userAttributes,
                        "passwordOwnership"
                    ) == null
                ) parcel.writeInt(-1)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(
                        if (InjectionUtil.getField(Boolean::class.javaObjectType,
                                UserAttributes::class.java, userAttributes, "passwordOwnership"
                            ) == true
                        ) 1 else 0
                    )
                }
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        UserAttributes::class.java,
                        userAttributes,
                        "location"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        UserAttributes::class.java,
                        userAttributes,
                        "headline"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        UserAttributes::class.java,
                        userAttributes,
                        "email"
                    )
                )
                // Hands off to Avatars$$Parcelable with the shared identityMap; the layout of that
                // nested object, including how it marks null, is defined in that class.
                `Avatars$$Parcelable`.write(
                    InjectionUtil.getField(
                        Avatars::class.java,
                        UserAttributes::class.java,
                        userAttributes,
                        "avatars"
                    ),
                    parcel,
                    flags,
                    identityMap
                )
                // trackingId comes last on both sides; a field added to UserAttributes has to take
                // the same slot in read and in write.
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        UserAttributes::class.java,
                        userAttributes,
                        "trackingId"
                    )
                )
            }
        }

    }

}
