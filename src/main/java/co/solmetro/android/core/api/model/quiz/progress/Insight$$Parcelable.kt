/*
 * Flattens an Insight, including its list of Factors, into an Android Parcel and rebuilds it.
 * Written instances are tracked in Parceler's IdentityCollection, so a repeat is stored as its
 * integer key. The factor entries go through Factor$$Parcelable's static read and write with the
 * same collection. A Factor repeated in the list is therefore written once and comes back as one
 * shared object. read must mirror the order that write uses.
 */
package co.solmetro.android.core.api.model.quiz.progress

import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

@Suppress("unused", "CanBeParameter", "MemberVisibilityCanBePrivate")
class `Insight$$Parcelable`(
    private val insight: Insight
) : Parcelable, ParcelWrapper<Insight> {
    override fun getParcel(): Insight {
        return insight
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        write(insight, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`Insight$$Parcelable`> {
            override fun createFromParcel(`in`: android.os.Parcel): `Insight$$Parcelable` {
                // Each unparcel starts its own collection, so keys are meaningful only inside one
                // parcel.
                return `Insight$$Parcelable`(read(`in`, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Insight$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(`in`: android.os.Parcel, identity_map: IdentityCollection): Insight {
            val existingId = `in`.readInt()
            // A reserved key means this Insight is still being built, which is a reference loop,
            // so reading stops; a finished key returns the earlier instance.
            if (identity_map.containsKey(existingId)) {
                if (identity_map.isReserved(existingId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity_map.get(existingId) as Insight
            }
            val id = identity_map.reserve()
            val combinedFactors = `in`.readString()!!
            val insightToSelf = `in`.readString()!!
            val insightToOthers = `in`.readString()!!
            // The count comes before the elements; -1 marks a null list, and a count of 3 would be
            // followed by three Factor records.
            val __factors_length = `in`.readInt()
            val __factors = if (__factors_length < 0) null else ArrayList<Factor>(
                __factors_length
            )
            if (__factors_length >= 0) {
                for (i in 0 until __factors_length) {
                    __factors!!.add(`Factor$$Parcelable`.read(`in`, identity_map))
                }
            }
            val obj = Insight(combinedFactors, insightToSelf, insightToOthers, __factors!!)
            // The object is registered under both the reserved key and the writer's key so later
            // back-references resolve to it.
            identity_map.put(id, obj)
            identity_map.put(existingId, obj)
            return obj
        }

        @JvmStatic
        fun write(obj: Insight, dest: android.os.Parcel, flags: Int, identity_map: IdentityCollection) {
            val existingId = identity_map.getKey(obj)
            if (existingId != -1) {
                dest.writeInt(existingId)
            } else {
                // put assigns the key written here, which read later stores the object under; the
                // fields follow only for a first occurrence.
                dest.writeInt(identity_map.put(obj))
                dest.writeString(obj.combinedFactors)
                dest.writeString(obj.insightToSelf)
                dest.writeString(obj.insightToOthers)
                if (obj.factors == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(obj.factors.size)
                    for (__element in obj.factors) {
                        `Factor$$Parcelable`.write(__element, dest, flags, identity_map)
                    }
                }
            }
        }
    }
}
