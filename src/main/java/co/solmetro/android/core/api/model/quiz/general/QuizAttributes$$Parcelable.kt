/*
 * Moves a QuizAttributes through a Parcel as a handle followed by ten fields. The Boolean travels
 * as an int, 1 for true. The nullable colour list is preceded by a marker, so read knows whether a
 * list follows. read rebuilds the object through its constructor, reserving its handle while the
 * fields are read.
 */
package co.solmetro.android.core.api.model.quiz.general

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcel transport for QuizAttributes; read consumes the fields in exactly the order write emits them.
 */
open class `QuizAttributes$$Parcelable`(private val attributes: QuizAttributes?) : Parcelable, ParcelWrapper<QuizAttributes?> {

    override fun getParcel(): QuizAttributes? = attributes

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new IdentityCollection a call limits handles to this parcel.
        write(attributes, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`QuizAttributes$$Parcelable`> = object : Parcelable.Creator<`QuizAttributes$$Parcelable`> {
            override fun createFromParcel(source: Parcel) = `QuizAttributes$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`QuizAttributes$$Parcelable`?> = arrayOfNulls(size)
        }

        /** A handle seen before (null is handle 0) gives the instance already read. */
        @JvmStatic
        fun read(source: Parcel, identity: IdentityCollection): QuizAttributes? {
            val handle = source.readInt()
            if (identity.containsKey(handle)) {
                if (identity.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(handle)
            }
            // The handle stays reserved until construction ends, so a loop back to this object
            // throws.
            val reservation = identity.reserve()
            // The arguments are read left to right in write's order. source, quizType and name
            // must not be null; title, synopsis, icon and iconWithBorder may be. Only 1 means
            // hideFromList is true. A negative marker gives a null colour scheme, otherwise a list
            // follows.
            val attributes = QuizAttributes(source.readString()!!, source.readString()!!, source.readString()!!, source.readString(),
                source.readString(), source.readInt(), source.readString(), source.readString(), source.readInt() == 1,
                if (source.readInt() < 0) null else ArrayList<String>().also { source.readStringList(it) })
            identity.put(reservation, attributes)
            // Storing under the parcel handle lets later repeats of this object resolve to the
            // same instance.
            identity.put(handle, attributes)
            return attributes
        }

        /** An instance already written in this parcel (or null) is emitted as its handle only. */
        @JvmStatic
        fun write(target: QuizAttributes?, dest: Parcel, flags: Int, identity: IdentityCollection) {
            val handle = identity.getKey(target)
            // -1 means the object has not been written yet in this parcel.
            if (handle != -1) {
                dest.writeInt(handle)
                return
            }
            // put gives the next handle, which read takes before any field.
            dest.writeInt(identity.put(target))
            val attributes = target!!
            dest.writeString(attributes.source)
            dest.writeString(attributes.quizType)
            dest.writeString(attributes.name)
            dest.writeString(attributes.title)
            dest.writeString(attributes.synopsis)
            // The cost is an int, between the synopsis and the icon strings.
            dest.writeInt(attributes.costInKarmaPoints)
            dest.writeString(attributes.icon)
            dest.writeString(attributes.iconWithBorder)
            // Written as 1 or 0, and read back as true only for 1.
            dest.writeInt(if (attributes.hideFromList) 1 else 0)
            // A null list is written as -1 alone, otherwise a 1 marker then the list.
            if (attributes.colorScheme == null) dest.writeInt(-1) else {
                // The 1 marker tells read that a list follows. Any value that is not negative
                // would do.
                dest.writeInt(1)
                dest.writeStringList(attributes.colorScheme)
            }
        }
    }
}
