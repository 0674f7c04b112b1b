/*
 * Wraps an ArchetypeDetailsResponse so it can be carried in an Android Parcel. writeToParcel and
 * the CREATOR each start a fresh IdentityCollection and pass it to the static write and read.
 * Those methods pass the same collection on to the ArchetypeAttributes wrapper, so repeated
 * instances are deduplicated across the whole parcel. Each instance is stored as an int key and,
 * the first time only, its id, type and attributes, which read must consume in that same order.
 */
package co.solmetro.android.core.api.feature.user.psyche

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `ArchetypeDetailsResponse$$Parcelable`(private val archetypeDetailsResponse: ArchetypeDetailsResponse?) : Parcelable, ParcelWrapper<ArchetypeDetailsResponse> {

    override fun getParcel() = archetypeDetailsResponse

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(archetypeDetailsResponse, dest, flags, IdentityCollection())
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`ArchetypeDetailsResponse$$Parcelable`> = object : Parcelable.Creator<`ArchetypeDetailsResponse$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `ArchetypeDetailsResponse$$Parcelable` {
                return `ArchetypeDetailsResponse$$Parcelable`(read(`in`, IdentityCollection()))
            }
            override fun newArray(size: Int): Array<`ArchetypeDetailsResponse$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: ArchetypeDetailsResponse?, parcel: Parcel, flags: Int, output: IdentityCollection) {
            // An instance written before is stored only as its identity key
            val id = output.getKey(`object`)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // put assigns the key under which any later repeat of this same instance will be
                // written.
                parcel.writeInt(output.put(`object`))
                parcel.writeString(InjectionUtil.getField(String::class.java, ArchetypeDetailsResponse::class.java, `object`, "id"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ArchetypeDetailsResponse::class.java, `object`, "type"))
                `ArchetypeAttributes$$Parcelable`.write(
                    InjectionUtil.getField(ArchetypeAttributes::class.java, ArchetypeDetailsResponse::class.java, `object`, "attributes"),
                    parcel,
                    flags,
                    output
                )
            }
        }

        @JvmStatic
        fun read(parcel: Parcel?, input: IdentityCollection): ArchetypeDetailsResponse {
            // The first int is always the identity key from write, whether or not fields follow
            // it.
            val id : Int = parcel!!.readInt()
            if (input.containsKey(id)) {
                // A reserved key belongs to an instance still being built, so reaching it again
                // means its own attributes refer back to it, which the constructor cannot satisfy.
                if (input.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return input.get<ArchetypeDetailsResponse>(id)
                }
            } else {
                val context : ArchetypeDetailsResponse?
                val assignmentId : Int = input.reserve()
                // Arguments are evaluated left to right, so id, type and then attributes are read
                // in the order write stored them.
                context = ArchetypeDetailsResponse(parcel.readString()!!, parcel.readString()!!, `ArchetypeAttributes$$Parcelable`.read(parcel, input)!!)
                // Storing the instance under both the reserved slot and the parcel key lets later
                // references by either key resolve to it.
                input.put(assignmentId, context!!)
                input.put(id, context!!)
                return context!!
            }
        }
    }
}
