/*
 * Converts CompanyJobAttributes to and from an Android Parcel through Parceler's runtime, reading
 * and writing its fields by reflection with InjectionUtil. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand it to write and read.
 * Those two methods also pass the collection into CompanyJobFitScore$$Parcelable, so an object met
 * twice in one pass is written once and afterwards referenced only by its id. read must consume
 * values in exactly the order write emits them: an integer id, seven strings, the claimed status,
 * the fit score, two strings, the assessed flag, two strings, then the strength words.
 */
package co.solmetro.android.core.api.feature.company.job

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `CompanyJobAttributes$$Parcelable`: Parcelable, ParcelWrapper<CompanyJobAttributes>{

    /**
     * The wrapped instance, which getParcel returns as is and writeToParcel serializes.
     */
    private val companyJobAttributes: CompanyJobAttributes

    constructor(companyJobAttributes : CompanyJobAttributes){
        this.companyJobAttributes = companyJobAttributes
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new IdentityCollection per call means identity sharing covers only this one write,
     * including the nested fit score.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(companyJobAttributes, dest, flags, IdentityCollection())
    }

    override fun getParcel(): CompanyJobAttributes {
        return companyJobAttributes
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`CompanyJobAttributes$$Parcelable`> = object: Parcelable.Creator<`CompanyJobAttributes$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel?): `CompanyJobAttributes$$Parcelable` {
                // A null parcel fails here with a NullPointerException from the !! operator.
                return `CompanyJobAttributes$$Parcelable`(read(parcel!!, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`CompanyJobAttributes$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): CompanyJobAttributes {

            // The id is either a back-reference to an object already read in this pass or a new
            // key whose fields follow.
            val id: Int =  parcel.readInt()
            if (context.containsKey(id)) {
                // A key that is only reserved, with no object stored for it yet, cannot be
                // returned, so reading stops with an exception.
                if (context.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return context.get<CompanyJobAttributes>(id)
            } else {
                // The new object is stored under a reserved key before any field is read, so it is
                // already registered when the nested fit score read runs with the same context.
                val reservation = context.reserve()
                var companyJobAttributes: CompanyJobAttributes = CompanyJobAttributes()
                context.put(reservation, companyJobAttributes)

                InjectionUtil.setField(CompanyJobAttributes::class.java, companyJobAttributes, "longDescription", parcel.readString())
                InjectionUtil.setField(CompanyJobAttributes::class.java, companyJobAttributes, "companyLogo", parcel.readString())
                InjectionUtil.setField(CompanyJobAttributes::class.java, companyJobAttributes, "jobTitle", parcel.readString())
                InjectionUtil.setField(CompanyJobAttributes::class.java, companyJobAttributes, "companyName", parcel.readString())
                InjectionUtil.setField(CompanyJobAttributes::class.java, companyJobAttributes, "description", parcel.readString())
                InjectionUtil.setField(CompanyJobAttributes::class.java, companyJobAttributes, "source", parcel.readString())
                InjectionUtil.setField(CompanyJobAttributes::class.java, companyJobAttributes, "salary", parcel.readString())
                // A leading -1 marks null, and any non-negative marker means the next int is the
                // value, so the pair 1, 3 yields 3.
                val claimedStatus  = parcel.readInt().let {
                    if (it < 0) null else parcel.readInt()
                }
                InjectionUtil.setField(CompanyJobAttributes::class.java, companyJobAttributes, "claimedStatus", claimedStatus)
                InjectionUtil.setField(CompanyJobAttributes::class.java, companyJobAttributes, "jobFitScore", `CompanyJobFitScore$$Parcelable`.read(parcel, context))
                InjectionUtil.setField(CompanyJobAttributes::class.java, companyJobAttributes, "companyId", parcel.readString())
                InjectionUtil.setField(CompanyJobAttributes::class.java, companyJobAttributes, "lastSeen", parcel.readString())
                // Only exactly 1 reads as true; 0 or any other value gives false.
                val isNetworkAssessed = parcel.readInt() == 1
                InjectionUtil.setField(CompanyJobAttributes::class.java, companyJobAttributes, "isNetworkAssessed", isNetworkAssessed)
                InjectionUtil.setField(CompanyJobAttributes::class.java, companyJobAttributes, "location", parcel.readString())
                InjectionUtil.setField(CompanyJobAttributes::class.java, companyJobAttributes, "datePosted", parcel.readString())
                // The count comes first. -1 gives null, 0 gives an empty list, and 2 followed by
                // "a" and "b" gives a two-element list.
                val strenghtWords = parcel.readInt().let {
                    if (it < 0) null else {
                        val collection: ArrayList<String?> = ArrayList(it)
                        for (i in 0..it - 1) {
                            collection.add(parcel.readString())
                        }
                        collection
                    }
                }
                InjectionUtil.setField(CompanyJobAttributes::class.java, companyJobAttributes, "strengthWords", strenghtWords)
                // Registers the finished object under the id taken from the parcel, so a later
                // back-reference with that id returns it.
                context.put(id, companyJobAttributes)
                return companyJobAttributes
            }
        }

        @JvmStatic
        fun write(companyJobAttributes: CompanyJobAttributes, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // -1 means this object has not yet been written in this pass.
            val id = context.getKey(companyJobAttributes)
            if (id != -1) {
                // An object already written is emitted as its id alone, with no fields, and read
                // turns that id back into the same instance.
                parcel.writeInt(id)
            } else {
                // A fresh id is assigned and written before the fields, matching the id that read
                // consumes first.
                val id = context.put(companyJobAttributes)
                parcel.writeInt(id)

                // Strings are written in the same fixed order that read uses; reordering either
                // side shifts every later value.
                parcel.writeString(InjectionUtil.getField(String::class.java, CompanyJobAttributes::class.java, companyJobAttributes, "longDescription"))
                parcel.writeString(InjectionUtil.getField(String::class.java, CompanyJobAttributes::class.java, companyJobAttributes, "companyLogo"))
                parcel.writeString(InjectionUtil.getField(String::class.java, CompanyJobAttributes::class.java, companyJobAttributes, "jobTitle"))
                parcel.writeString(InjectionUtil.getField(String::class.java, CompanyJobAttributes::class.java, companyJobAttributes, "companyName"))
                parcel.writeString(InjectionUtil.getField(String::class.java, CompanyJobAttributes::class.java, companyJobAttributes, "description"))
                parcel.writeString(InjectionUtil.getField(String::class.java, CompanyJobAttributes::class.java, companyJobAttributes, "source"))
                parcel.writeString(InjectionUtil.getField(String::class.java, CompanyJobAttributes::class.java, companyJobAttributes, "salary"))
                // A nullable Int goes out as -1 for null, or as 1 followed by the value, e.g. 1
                // then 7 for claimed status 7.
                if (InjectionUtil.getField(Int::class.javaObjectType, CompanyJobAttributes::class.java, companyJobAttributes, "claimedStatus") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, CompanyJobAttributes::class.java, companyJobAttributes, "claimedStatus"))
                }
                // Passing the same context makes the fit score's identity tracking part of this
                // pass.
                `CompanyJobFitScore$$Parcelable`.write(InjectionUtil.getField(CompanyJobFitScore::class.java, CompanyJobAttributes::class.java, companyJobAttributes, "jobFitScore"), parcel, flags, context)
                parcel.writeString(InjectionUtil.getField(String::class.java, CompanyJobAttributes::class.java, companyJobAttributes, "companyId"))
                parcel.writeString(InjectionUtil.getField(String::class.java, CompanyJobAttributes::class.java, companyJobAttributes, "lastSeen"))
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.java, CompanyJobAttributes::class.java, companyJobAttributes, "isNetworkAssessed")) 1 else 0)
                parcel.writeString(InjectionUtil.getField(String::class.java, CompanyJobAttributes::class.java, companyJobAttributes, "location"))
                parcel.writeString(InjectionUtil.getField(String::class.java, CompanyJobAttributes::class.java, companyJobAttributes, "datePosted"))
                // A null list writes -1; otherwise it writes the size and then each element, so
                // ["x"] writes 1 and "x".
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), CompanyJobAttributes::class.java, companyJobAttributes, "strengthWords") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), CompanyJobAttributes::class.java, companyJobAttributes, "strengthWords").size)
                    for (collectionItem in InjectionUtil.getField(InjectionUtil.GenericType<List<String?>>(), CompanyJobAttributes::class.java, companyJobAttributes, "strengthWords")){
                        parcel.writeString(collectionItem)
                    }
                }
            }
        }
    }

}
