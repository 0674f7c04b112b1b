/*
 * Converts an ArchetypeFits to Android Parcel data and back, using Parceler's IdentityCollection
 * to track objects already handled in one pass. writeToParcel and CREATOR.createFromParcel are the
 * entry points: each starts a fresh IdentityCollection and delegates to the static write and read.
 * Those in turn pass each of the sixteen ArchetypeFit fields to ArchetypeFit$$Parcelable with the
 * same cache. For each object the parcel holds an int id, followed by the sixteen fields in a
 * fixed order only the first time that object appears, so read and write must list the fields
 * identically. Fields are reached by reflection through InjectionUtil using their string names.
 */
package co.solmetro.android.core.api.feature.user.psyche

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a possibly null ArchetypeFits so it can be passed wherever a Parcelable is accepted;
 * getParcel hands back the same reference the wrapper holds.
 */
class `ArchetypeFits$$Parcelable`(private val archetypeFits: ArchetypeFits?) : Parcelable, ParcelWrapper<ArchetypeFits> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new IdentityCollection per call means the ids are only meaningful within this one
        // parcel, and read must likewise start from an empty cache.
        `ArchetypeFits$$Parcelable`.write(archetypeFits, parcel, flags, IdentityCollection())
    }

    /**
     * Zero because nothing written here is a file descriptor.
     */
    override fun describeContents() = 0

    override fun getParcel(): ArchetypeFits? {
        return archetypeFits
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ArchetypeFits$$Parcelable`> = object : Parcelable.Creator<`ArchetypeFits$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ArchetypeFits$$Parcelable` {
                // Read consumes the parcel in the exact order write produced it; a null result is
                // wrapped as-is.
                return `ArchetypeFits$$Parcelable`(`ArchetypeFits$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ArchetypeFits$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, cache: IdentityCollection): ArchetypeFits? {
            // The first int is always the id written by write, whether or not field data follows
            // it.
            val id = parcel.readInt()
            var archetypeFits: ArchetypeFits? = null
            if (!cache.containsKey(id)) {
                // A slot is reserved before any field is read, so that a nested read meeting this
                // id can tell the object is still being built.
                val uuid = cache.reserve()
                // This no-argument call compiles only because every ArchetypeFits parameter has a
                // default; the defaults are overwritten below.
                archetypeFits = ArchetypeFits()
                cache.put(uuid, archetypeFits as Any)
                // Fields are set by reflection because they are read-only vals. The order must
                // match write exactly: swapping dreamer and protector here would load each one's
                // data into the other field.
                InjectionUtil.setField(ArchetypeFits::class.java, archetypeFits, "dreamer", `ArchetypeFit$$Parcelable`.read(parcel, cache))
                InjectionUtil.setField(ArchetypeFits::class.java, archetypeFits, "straightShooter", `ArchetypeFit$$Parcelable`.read(parcel, cache))
                InjectionUtil.setField(ArchetypeFits::class.java, archetypeFits, "protector", `ArchetypeFit$$Parcelable`.read(parcel, cache))
                InjectionUtil.setField(ArchetypeFits::class.java, archetypeFits, "goGetter", `ArchetypeFit$$Parcelable`.read(parcel, cache))
                InjectionUtil.setField(ArchetypeFits::class.java, archetypeFits, "technician", `ArchetypeFit$$Parcelable`.read(parcel, cache))
                InjectionUtil.setField(ArchetypeFits::class.java, archetypeFits, "advocate", `ArchetypeFit$$Parcelable`.read(parcel, cache))
                InjectionUtil.setField(ArchetypeFits::class.java, archetypeFits, "careTaker", `ArchetypeFit$$Parcelable`.read(parcel, cache))
                InjectionUtil.setField(ArchetypeFits::class.java, archetypeFits, "visionary", `ArchetypeFit$$Parcelable`.read(parcel, cache))
                InjectionUtil.setField(ArchetypeFits::class.java, archetypeFits, "rock", `ArchetypeFit$$Parcelable`.read(parcel, cache))
                InjectionUtil.setField(ArchetypeFits::class.java, archetypeFits, "strategist", `ArchetypeFit$$Parcelable`.read(parcel, cache))
                InjectionUtil.setField(ArchetypeFits::class.java, archetypeFits, "socialite", `ArchetypeFit$$Parcelable`.read(parcel, cache))
                InjectionUtil.setField(ArchetypeFits::class.java, archetypeFits, "mastermind", `ArchetypeFit$$Parcelable`.read(parcel, cache))
                InjectionUtil.setField(ArchetypeFits::class.java, archetypeFits, "idealist", `ArchetypeFit$$Parcelable`.read(parcel, cache))
                InjectionUtil.setField(ArchetypeFits::class.java, archetypeFits, "inventor", `ArchetypeFit$$Parcelable`.read(parcel, cache))
                InjectionUtil.setField(ArchetypeFits::class.java, archetypeFits, "humanitarian", `ArchetypeFit$$Parcelable`.read(parcel, cache))
                InjectionUtil.setField(ArchetypeFits::class.java, archetypeFits, "maverick", `ArchetypeFit$$Parcelable`.read(parcel, cache))
                // Registers the finished object under the parcel's id, so later occurrences of
                // that id return this same instance.
                cache.put(id, archetypeFits)
            } else {
                // An id that is known but still only reserved means the object refers back to
                // itself before it finished building, which this reader cannot resolve.
                if (cache.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // Shared-reference case: one instance written twice comes back as one object here,
                // not two copies.
                archetypeFits = cache.get(id) as ArchetypeFits?
            }
            return archetypeFits
        }

        @JvmStatic
        fun write(archetypeFit: ArchetypeFits?, parcel: Parcel, flags: Int, cache: IdentityCollection) {
            // getKey returns -1 when the instance has not yet been written in this pass.
            val id = cache.getKey(archetypeFit)
            if (id == -1) {
                // put assigns a new id and returns it, and that id is written before the fields.
                // For example, if it returns 2, the parcel holds 2 followed by sixteen nested
                // ArchetypeFit records.
                parcel.writeInt(cache.put(archetypeFit))
                // Each nested write shares the cache, so an ArchetypeFit instance referenced from
                // several fields is written in full once and by id afterwards.
                `ArchetypeFit$$Parcelable`.write(InjectionUtil.getField(ArchetypeFit::class.java, ArchetypeFits::class.java, archetypeFit, "dreamer"), parcel, flags, cache)
                `ArchetypeFit$$Parcelable`.write(InjectionUtil.getField(ArchetypeFit::class.java, ArchetypeFits::class.java, archetypeFit, "straightShooter"), parcel, flags, cache)
                `ArchetypeFit$$Parcelable`.write(InjectionUtil.getField(ArchetypeFit::class.java, ArchetypeFits::class.java, archetypeFit, "protector"), parcel, flags, cache)
                `ArchetypeFit$$Parcelable`.write(InjectionUtil.getField(ArchetypeFit::class.java, ArchetypeFits::class.java, archetypeFit, "goGetter"), parcel, flags, cache)
                `ArchetypeFit$$Parcelable`.write(InjectionUtil.getField(ArchetypeFit::class.java, ArchetypeFits::class.java, archetypeFit, "technician"), parcel, flags, cache)
                `ArchetypeFit$$Parcelable`.write(InjectionUtil.getField(ArchetypeFit::class.java, ArchetypeFits::class.java, archetypeFit, "advocate"), parcel, flags, cache)
                `ArchetypeFit$$Parcelable`.write(InjectionUtil.getField(ArchetypeFit::class.java, ArchetypeFits::class.java, archetypeFit, "careTaker"), parcel, flags, cache)
                `ArchetypeFit$$Parcelable`.write(InjectionUtil.getField(ArchetypeFit::class.java, ArchetypeFits::class.java, archetypeFit, "visionary"), parcel, flags, cache)
                `ArchetypeFit$$Parcelable`.write(InjectionUtil.getField(ArchetypeFit::class.java, ArchetypeFits::class.java, archetypeFit, "rock"), parcel, flags, cache)
                `ArchetypeFit$$Parcelable`.write(InjectionUtil.getField(ArchetypeFit::class.java, ArchetypeFits::class.java, archetypeFit, "strategist"), parcel, flags, cache)
                `ArchetypeFit$$Parcelable`.write(InjectionUtil.getField(ArchetypeFit::class.java, ArchetypeFits::class.java, archetypeFit, "socialite"), parcel, flags, cache)
                `ArchetypeFit$$Parcelable`.write(InjectionUtil.getField(ArchetypeFit::class.java, ArchetypeFits::class.java, archetypeFit, "mastermind"), parcel, flags, cache)
                `ArchetypeFit$$Parcelable`.write(InjectionUtil.getField(ArchetypeFit::class.java, ArchetypeFits::class.java, archetypeFit, "idealist"), parcel, flags, cache)
                `ArchetypeFit$$Parcelable`.write(InjectionUtil.getField(ArchetypeFit::class.java, ArchetypeFits::class.java, archetypeFit, "inventor"), parcel, flags, cache)
                `ArchetypeFit$$Parcelable`.write(InjectionUtil.getField(ArchetypeFit::class.java, ArchetypeFits::class.java, archetypeFit, "humanitarian"), parcel, flags, cache)
                `ArchetypeFit$$Parcelable`.write(InjectionUtil.getField(ArchetypeFit::class.java, ArchetypeFits::class.java, archetypeFit, "maverick"), parcel, flags, cache)
            } else {
                // Repeat occurrence: only the id is written, and read resolves it from its cache
                // without consuming any field data.
                parcel.writeInt(id)
            }
        }
    }
}
