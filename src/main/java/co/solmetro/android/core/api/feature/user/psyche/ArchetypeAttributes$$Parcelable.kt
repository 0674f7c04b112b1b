/*
 * Copies an ArchetypeAttributes into an Android Parcel and rebuilds it from one, so it can be
 * passed wherever a Parcelable is required. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand it to the companion's write and read. Those pass the same collection
 * down to the ArchetypeHandlingConflict and ArchetypeCommunicating wrappers, so ids are numbered
 * across the whole object graph. Fields are read and set through InjectionUtil by their Kotlin
 * property names, not through the properties themselves. read must consume values in exactly the
 * order write emits them.
 */
package co.solmetro.android.core.api.feature.user.psyche

import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for [ArchetypeAttributes]. Fields are read and written by name through reflection,
 * and instances already seen are referenced by their id instead of being written again.
 */
open class `ArchetypeAttributes$$Parcelable`(private val archetypeAttributes: ArchetypeAttributes?) : Parcelable, ParcelWrapper<ArchetypeAttributes> {

    /**
     * Returns the instance given to the constructor, which is the rebuilt object when this wrapper
     * came from CREATOR; it may be null.
     */
    override fun getParcel(): ArchetypeAttributes? = archetypeAttributes

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // A new IdentityCollection per top-level write means ids start over for every parcel,
        // matching the fresh collection CREATOR gives to read.
        write(archetypeAttributes, parcel, flags, IdentityCollection())
    }

    /**
     * Zero flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`ArchetypeAttributes$$Parcelable`> {
            override fun createFromParcel(parcel: android.os.Parcel): `ArchetypeAttributes$$Parcelable` {
                return `ArchetypeAttributes$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ArchetypeAttributes$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Every object starts with an id int. If the context already holds the object, only that
         * id is written and the method returns, so a second reference to the same instance costs
         * one int. Otherwise the object is registered, its new id is written, and its fields
         * follow.
         */
        @JvmStatic
        fun write(`object`: ArchetypeAttributes?, parcel: android.os.Parcel, flags: Int, parcelContext: IdentityCollection): Unit {
            var parcelContextIdentity = parcelContext.getKey(`object`)
            if (parcelContextIdentity != -1) {
                parcel.writeInt(parcelContextIdentity)
                return
            } else {
                parcelContextIdentity = parcelContext.put(`object`)
                parcel.writeInt(parcelContextIdentity)
            }
            // This order is the wire format: summary, symbol, career, archetypeInfo, workStyle,
            // handlingConflict, socialTypes, famousCelebrities, communicating, idealJobs. It
            // differs from the constructor order, and read must mirror it exactly. A renamed
            // property breaks these string lookups at runtime, not at compile time.
            parcel.writeString(InjectionUtil.getField(String::class.java, ArchetypeAttributes::class.java, `object`, "summary"))
            parcel.writeString(InjectionUtil.getField(String::class.java, ArchetypeAttributes::class.java, `object`, "symbol"))
            parcel.writeString(InjectionUtil.getField(String::class.java, ArchetypeAttributes::class.java, `object`, "career"))
            parcel.writeString(InjectionUtil.getField(String::class.java, ArchetypeAttributes::class.java, `object`, "archetypeInfo"))
            parcel.writeString(InjectionUtil.getField(String::class.java, ArchetypeAttributes::class.java, `object`, "workStyle"))
            // The nested object is written inline by its own wrapper with the shared
            // parcelContext, so its id comes from the same numbering and repeats of it collapse to
            // an id.
            `ArchetypeHandlingConflict$$Parcelable`.write(InjectionUtil.getField(ArchetypeHandlingConflict::class.java, ArchetypeAttributes::class.java, `object`, "handlingConflict") as ArchetypeHandlingConflict?, parcel, flags, parcelContext)
            // A list is written as -1 for null, or otherwise as its size followed by each string.
            // For example, ["a","b"] becomes 2, "a", "b", and an empty list writes only 0. The
            // field is fetched again by reflection for each use.
            if (InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), ArchetypeAttributes::class.java, `object`, "socialTypes") == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), ArchetypeAttributes::class.java, `object`, "socialTypes").size)
                for (`listItemA`in InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), ArchetypeAttributes::class.java, `object`, "socialTypes")) {
                    parcel.writeString(`listItemA` as String?)
                }
            }
            // Same length-prefixed encoding as socialTypes.
            if (InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), ArchetypeAttributes::class.java, `object`, "famousCelebrities") == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), ArchetypeAttributes::class.java, `object`, "famousCelebrities").size)
                for (`listItemA`in InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), ArchetypeAttributes::class.java, `object`, "famousCelebrities")) {
                    parcel.writeString(`listItemA` as String?)
                }
            }
            `ArchetypeCommunicating$$Parcelable`.write(InjectionUtil.getField(ArchetypeCommunicating::class.java, ArchetypeAttributes::class.java, `object`, "communicating") as ArchetypeCommunicating?, parcel, flags, parcelContext)
            // idealJobs is the last value written, and read takes it last as well.
            parcel.writeString(InjectionUtil.getField(String::class.java, ArchetypeAttributes::class.java, `object`, "idealJobs"))
        }

        /**
         * Reads the leading id first. If the context already holds a finished object under it,
         * that same instance is returned, so shared references come back as one object. A reserved
         * id means that object is still being built, so read throws instead.
         */
        @JvmStatic
        fun read(parcel: android.os.Parcel, parcelContext: IdentityCollection): ArchetypeAttributes? {
            val parcelContextIdentity = parcel.readInt()
            if (parcelContext.containsKey(parcelContextIdentity)) {
                if (parcelContext.isReserved(parcelContextIdentity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return parcelContext.get<Any?>(parcelContextIdentity) as ArchetypeAttributes?
                }
            }

            val `object` : ArchetypeAttributes

            // The empty instance is reserved and stored before any field is read, so a nested read
            // that refers back finds it. ArchetypeAttributes() works because every constructor
            // parameter has a default.
            val `id` = parcelContext.reserve()
            `object` = ArchetypeAttributes()
            parcelContext.put(`id`, `object`)
            InjectionUtil.setField(ArchetypeAttributes::class.java, `object`, "summary", parcel.readString())
            InjectionUtil.setField(ArchetypeAttributes::class.java, `object`, "symbol", parcel.readString())
            InjectionUtil.setField(ArchetypeAttributes::class.java, `object`, "career", parcel.readString())
            InjectionUtil.setField(ArchetypeAttributes::class.java, `object`, "archetypeInfo", parcel.readString())
            InjectionUtil.setField(ArchetypeAttributes::class.java, `object`, "workStyle", parcel.readString())
            InjectionUtil.setField(ArchetypeAttributes::class.java, `object`, "handlingConflict", `ArchetypeHandlingConflict$$Parcelable`.read(parcel, parcelContext))
            // A size of -1 restores null and 0 restores an empty list. Any negative size leaves
            // the field null, since only sizes of zero or more build a list.
            var `listSize` = parcel.readInt()
            var `listValueA`: MutableList<String?>? = null
            if (`listSize` >= 0) {
                `listValueA` = ArrayList<String?>(`listSize`)
                 // When listSize is 0 the range 0..-1 is empty, so no strings are read.
                 for (`listValueAIndexVariable` in 0..`listSize` - 1) {
                     val `listItemA` : String?
                     `listItemA` = parcel.readString()
                    `listValueA`.add(`listItemA`)
                 }
            }
            InjectionUtil.setField(ArchetypeAttributes::class.java, `object`, "socialTypes", `listValueA`)
            // The size and list variables are reused. Resetting the list to null is needed so that
            // a -1 here sets null rather than carrying over the socialTypes list.
            `listSize` = parcel.readInt()
            `listValueA` = null
            if (`listSize` >= 0) {
                `listValueA` = ArrayList<String?>(`listSize`)
                 for (`listValueAIndexVariable` in 0..`listSize` - 1) {
                     val `listItemA` : String?
                     `listItemA` = parcel.readString()
                    `listValueA`.add(`listItemA`)
                 }
            }
            InjectionUtil.setField(ArchetypeAttributes::class.java, `object`, "famousCelebrities", `listValueA`)
            InjectionUtil.setField(ArchetypeAttributes::class.java, `object`, "communicating", `ArchetypeCommunicating$$Parcelable`.read(parcel, parcelContext))
            InjectionUtil.setField(ArchetypeAttributes::class.java, `object`, "idealJobs", parcel.readString())
            // Also stores the object under the id read from the parcel, so later ids that refer
            // back resolve to this instance.
            parcelContext.put(parcelContextIdentity, `object`)
            return `object`
        }
    }

}
