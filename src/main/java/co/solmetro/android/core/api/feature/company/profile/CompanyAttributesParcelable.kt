/*
 * Moves a CompanyAttributes through an Android Parcel by wrapping it in a Parcelable whose
 * writeToParcel calls write and whose CREATOR calls read. Both sides share one fixed field order:
 * employeeCountRange, websiteUrl, industries, name, description, logo, squareLogo, claimedStatus,
 * isFollowed, so a change on one side must be mirrored on the other. Each object is preceded by an
 * int identity kept in an IdentityCollection, so an instance already written is sent as just that
 * identity and read back as the same object.
 */
package co.solmetro.android.core.api.feature.company.profile

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a possibly null CompanyAttributes and returns the same reference from getParcel.
 */
class `CompanyAttributes$$Parcelable`(parcelable: CompanyAttributes?) : Parcelable, ParcelWrapper<CompanyAttributes> {
    private var companyAttributes: CompanyAttributes? = parcelable

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new IdentityCollection for each call means identity numbers only have meaning within
        // this one parcel.
        write(companyAttributes, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        // Zero declares that the written data holds no special contents such as file descriptors.
        return 0
    }

    override fun getParcel(): CompanyAttributes? {
        return companyAttributes
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`CompanyAttributes$$Parcelable`> =
            object : Parcelable.Creator<`CompanyAttributes$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `CompanyAttributes$$Parcelable` {
                    // Reading starts with its own empty IdentityCollection, matching the fresh one
                    // used by writeToParcel.
                    return `CompanyAttributes$$Parcelable`(
                        read(
                            parcel,
                            IdentityCollection()
                        )
                    )
                }

                override fun newArray(size: Int): Array<`CompanyAttributes$$Parcelable`?> {
                    // Slots stay null until the caller fills them.
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, identities: IdentityCollection): CompanyAttributes {
            val identity = parcel.readInt()
            val companyAttributes: CompanyAttributes
            // A known identity is either a finished instance or one still being built (a cycle)
            if (identities.containsKey(identity)) {
                if (identities.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    // A finished identity returns the stored object, so a reference written once
                    // and repeated comes back as one shared instance.
                    companyAttributes = identities.get<Any>(identity) as CompanyAttributes
                }
            } else {
                // The instance is created with defaults and registered under a newly reserved id
                // before any field is read, so the identity table already knows it while its
                // fields are filled.
                val realID = identities.reserve()
                companyAttributes = CompanyAttributes()
                identities.put(realID, companyAttributes)
                run {
                    InjectionUtil.setField(
                        CompanyAttributes::class.java,
                        companyAttributes,
                        "employeeCountRange",
                        parcel.readString()
                    )
                    InjectionUtil.setField(
                        CompanyAttributes::class.java,
                        companyAttributes,
                        "websiteUrl",
                        parcel.readString()
                    )
                    // A length of -1 leaves industries null, 0 gives an empty list, and 2 followed
                    // by two strings gives a two-element list.
                    var industries: MutableList<String?>? = null
                    val length = parcel.readInt()
                    if (length >= 0) {
                        industries = ArrayList(
                            length
                        )
                        for (i in 0 until length) {
                            industries.add(parcel.readString())
                        }
                    }
                    InjectionUtil.setField(
                        CompanyAttributes::class.java,
                        companyAttributes,
                        "industries",
                        industries
                    )
                }
                // After the grouped fields come the plain strings in the same order write uses:
                // name, description, logo, squareLogo.
                InjectionUtil.setField(CompanyAttributes::class.java, companyAttributes, "name", parcel.readString())
                InjectionUtil.setField(
                    CompanyAttributes::class.java,
                    companyAttributes,
                    "description",
                    parcel.readString()
                )
                InjectionUtil.setField(CompanyAttributes::class.java, companyAttributes, "logo", parcel.readString())
                InjectionUtil.setField(
                    CompanyAttributes::class.java,
                    companyAttributes,
                    "squareLogo",
                    parcel.readString()
                )
                // claimedStatus uses a marker int. A negative marker means null and no value
                // follows. Any other marker means the next int is the value, so 1, 20 reads as 20
                // and -1 reads as null.
                val claimedStatusResult: Int? =
                    if (parcel.readInt() < 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                InjectionUtil.setField(
                    CompanyAttributes::class.java,
                    companyAttributes,
                    "claimedStatus",
                    claimedStatusResult
                )
                // Only 1 reads as true; 0 or any other value gives false.
                val isFollowed = parcel.readInt() == 1
                InjectionUtil.setField(
                    CompanyAttributes::class.java,
                    companyAttributes,
                    "isFollowed",
                    isFollowed
                )
                // The finished object is also stored under the identity read from the parcel, so a
                // later occurrence of that identity resolves to it.
                identities.put(identity, companyAttributes)
            }
            return companyAttributes
        }

        /**
         * Writes the identity first. An object already in identities is written as only its
         * existing key; otherwise it gets a new key followed by every field in the order read
         * expects.
         */
        @JvmStatic
        fun write(
            companyAttributes: CompanyAttributes?,
            parcel: Parcel,
            flags: Int,
            identities: IdentityCollection
        ) {
            // getKey gives -1 for an object not yet recorded in this write.
            val offset = identities.getKey(companyAttributes)
            if (offset != -1) {
                parcel.writeInt(offset)
            } else {
                // The key returned by put is what read later sees as the identity.
                parcel.writeInt(identities.put(companyAttributes))
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        CompanyAttributes::class.java,
                        companyAttributes,
                        "employeeCountRange"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        CompanyAttributes::class.java,
                        companyAttributes,
                        "websiteUrl"
                    )
                )
                // A null industries list is written as length -1. Otherwise the size comes first
                // and then one string per entry, so ["a","b"] becomes 2, "a", "b".
                if (InjectionUtil.getField(
                        InjectionUtil.GenericType<List<String>>(),
                        CompanyAttributes::class.java,
                        companyAttributes,
                        "industries"
                    ) == null
                ) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(
                        InjectionUtil.getField(
                            InjectionUtil.GenericType<List<String>>(),
                            CompanyAttributes::class.java,
                            companyAttributes,
                            "industries"
                        ).size
                    )
                    for (`val` in InjectionUtil.getField(
                        InjectionUtil.GenericType<List<String>>(),
                        CompanyAttributes::class.java,
                        companyAttributes,
                        "industries"
                    ) as List<*>) {
                        parcel.writeString(`val` as String)
                    }
                }
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        CompanyAttributes::class.java,
                        companyAttributes,
                        "name"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        CompanyAttributes::class.java,
                        companyAttributes,
                        "description"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        CompanyAttributes::class.java,
                        companyAttributes,
                        "logo"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        CompanyAttributes::class.java,
                        companyAttributes,
                        "squareLogo"
                    )
                )
                // Mirrors read: a present claimedStatus writes marker 1 and then the value, while
                // an absent one writes only -1.
                if (InjectionUtil.getField(
                        Int::class.javaObjectType,
                        CompanyAttributes::class.java,
                        companyAttributes,
                        "claimedStatus"
                    ) != null
                ) {
                    parcel.writeInt(1)
                    parcel.writeInt(
                        InjectionUtil.getField(
                            Int::class.javaObjectType,
                            CompanyAttributes::class.java,
                            companyAttributes,
                            "claimedStatus"
                        ) as Int
                    )
                } else {
                    parcel.writeInt(-1)
                }
                // isFollowed is the last value, written as 1 for true and 0 for false.
                parcel.writeInt(
                    if (InjectionUtil.getField(
                            Boolean::class.javaPrimitiveType,
                            CompanyAttributes::class.java,
                            companyAttributes,
                            "isFollowed"
                        )
                    ) 1 else 0
                )
            }
        }
    }
}
