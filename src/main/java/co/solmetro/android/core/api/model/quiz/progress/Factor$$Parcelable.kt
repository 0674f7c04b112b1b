/*
 * Flattens a Factor into an Android Parcel and rebuilds it through Parceler's IdentityCollection,
 * so an instance already written in the same pass is stored only as its integer key. writeToParcel
 * and CREATOR each start a fresh collection. The static read and write take the caller's
 * collection, which lets enclosing wrappers share one. read must consume the fields in exactly the
 * order that write emits them.
 */
package co.solmetro.android.core.api.model.quiz.progress

import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

@Suppress("unused", "CanBeParameter", "MemberVisibilityCanBePrivate")
class `Factor$$Parcelable`(
    private val factor: Factor
) : Parcelable, ParcelWrapper<Factor> {
    override fun getParcel(): Factor {
        return factor
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        write(factor, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`Factor$$Parcelable`> {
            // A fresh collection here means back-references resolve only within this one parcel.
            override fun createFromParcel(`in`: android.os.Parcel): `Factor$$Parcelable` {
                return `Factor$$Parcelable`(read(`in`, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Factor$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(`in`: android.os.Parcel, identity_map: IdentityCollection): Factor {
            val existingId = `in`.readInt()
            // A known key is either reserved or finished. Reserved means that object is still
            // being built, so a loop exists. Finished means a Factor written twice under key k
            // comes back as one shared instance.
            if (identity_map.containsKey(existingId)) {
                if (identity_map.isReserved(existingId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity_map.get(existingId) as Factor
            }
            // Reserving the slot before reading the fields lets a nested reference to this object
            // be detected as a loop instead of being rebuilt.
            val id = identity_map.reserve()
            val factor = `in`.readString()!!
            val title = `in`.readString()!!
            val insightToSelf = `in`.readString()!!
            val insightToOther = `in`.readString()!!
            val lowEndpoint = `in`.readString()!!
            val highEndpoint = `in`.readString()!!
            val value = `in`.readFloat()
            val globalAverageValue = `in`.readFloat()
            // A negative marker means null; otherwise the float follows, mirroring the -1/1 marker
            // in write.
            val peerAverageValue = if (`in`.readInt() < 0) null else `in`.readFloat()
            val obj = Factor(
                factor, title, insightToSelf, insightToOther, lowEndpoint, highEndpoint,
                value, globalAverageValue, peerAverageValue
            )
            identity_map.put(id, obj)
            // The object is also stored under the writer's key so later back-references in this
            // parcel find it.
            identity_map.put(existingId, obj)
            return obj
        }

        @JvmStatic
        fun write(obj: Factor, dest: android.os.Parcel, flags: Int, identity_map: IdentityCollection) {
            // getKey gives -1 when the object is new to this pass; an object already seen is
            // written as its key alone, with no fields.
            val existingId = identity_map.getKey(obj)
            if (existingId != -1) {
                dest.writeInt(existingId)
            } else {
                dest.writeInt(identity_map.put(obj))
                dest.writeString(obj.factor)
                dest.writeString(obj.title)
                dest.writeString(obj.insightToSelf)
                dest.writeString(obj.insightToOther)
                dest.writeString(obj.lowEndpoint)
                dest.writeString(obj.highEndpoint)
                dest.writeFloat(obj.value)
                dest.writeFloat(obj.globalAverageValue)
                if (obj.peerAverageValue == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeFloat(obj.peerAverageValue!!)
                }
            }
        }
    }
}
