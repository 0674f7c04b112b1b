/*
 * Moves a FunQuizPersona through an Android Parcel and back while keeping identity within one
 * parcel. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the
 * companion's write and read, which other parcel code can call with a shared collection. write
 * emits a handle int, then the quiz id, quiz name, name, label, description and avatar strings,
 * and read consumes them in that exact order. Reordering or adding a field in one method without
 * the other shifts every later value read.
 */
package co.solmetro.android.core.api.model.response

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcel transport for FunQuizPersona; read consumes the fields in exactly the order write emits them.
 */
open class `FunQuizPersona$$Parcelable`(private val persona: FunQuizPersona?) : Parcelable, ParcelWrapper<FunQuizPersona?> {

    override fun getParcel(): FunQuizPersona? = persona

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh collection per top-level write numbers the handles only within this parcel.
        write(persona, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`FunQuizPersona$$Parcelable`> = object : Parcelable.Creator<`FunQuizPersona$$Parcelable`> {
            // Reads with a fresh collection of its own, matching writeToParcel.
            override fun createFromParcel(source: Parcel) = `FunQuizPersona$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`FunQuizPersona$$Parcelable`?> = arrayOfNulls(size)
        }

        /** A handle seen before (null is handle 0) gives the instance already read. */
        @JvmStatic
        fun read(source: Parcel, identity: IdentityCollection): FunQuizPersona? {
            val handle = source.readInt()
            if (identity.containsKey(handle)) {
                if (identity.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(handle)
            }
            // The slot is held reserved while the six strings are read, so a self-reference would
            // be caught by the isReserved check.
            val reservation = identity.reserve()
            val persona = FunQuizPersona()
            persona.quizId = source.readString()
            persona.quizName = source.readString()
            persona.name = source.readString()
            persona.label = source.readString()
            persona.description = source.readString()
            persona.avatar = source.readString()
            // Stored under both keys: a persona written twice with a shared collection appears as
            // its handle (say 1) and six strings, then just 1, and reading returns one instance
            // for both.
            identity.put(reservation, persona)
            identity.put(handle, persona)
            return persona
        }

        /** An instance already written in this parcel (or null) is emitted as its handle only. */
        @JvmStatic
        fun write(target: FunQuizPersona?, dest: Parcel, flags: Int, identity: IdentityCollection) {
            val handle = identity.getKey(target)
            if (handle != -1) {
                dest.writeInt(handle)
                return
            }
            // The handle leads because read keys on it; past the early return the !! calls need a
            // non-null target.
            dest.writeInt(identity.put(target))
            dest.writeString(target!!.quizId)
            dest.writeString(target!!.quizName)
            dest.writeString(target!!.name)
            dest.writeString(target!!.label)
            dest.writeString(target!!.description)
            dest.writeString(target!!.avatar)
        }
    }
}
