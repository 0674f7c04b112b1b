/*
 * Moves a Quiz through a Parcel as a handle followed by its id, its type and its attributes. read
 * and write share an IdentityCollection with QuizAttributes$$Parcelable, so an attributes object
 * shared by two quizzes goes into the parcel once. CREATOR and writeToParcel each start a new
 * collection for one whole parcel.
 */
package co.solmetro.android.core.api.model.quiz.general

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcel transport for Quiz; read consumes the fields in exactly the order write emits them.
 */
open class `Quiz$$Parcelable`(private val quiz: Quiz?) : Parcelable, ParcelWrapper<Quiz?> {

    override fun getParcel(): Quiz? = quiz

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Handles are numbered per call, so they mean nothing outside this parcel.
        write(quiz, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Quiz$$Parcelable`> = object : Parcelable.Creator<`Quiz$$Parcelable`> {
            override fun createFromParcel(source: Parcel) = `Quiz$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`Quiz$$Parcelable`?> = arrayOfNulls(size)
        }

        /** A handle seen before (null is handle 0) gives the instance already read. */
        @JvmStatic
        fun read(source: Parcel, identity: IdentityCollection): Quiz? {
            val handle = source.readInt()
            if (identity.containsKey(handle)) {
                if (identity.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(handle)
            }
            // The reservation marks this quiz as being built. If its attributes referred back to
            // it, isReserved would throw instead of recursing forever.
            val reservation = identity.reserve()
            // Kotlin evaluates arguments left to right, which reads id, type and then attributes,
            // matching write. The id and the attributes must not be null.
            val quiz = Quiz(source.readString()!!, source.readString(), `QuizAttributes$$Parcelable`.read(source, identity)!!)
            identity.put(reservation, quiz)
            // Both keys point to the finished quiz, so later handles for it resolve to this
            // instance.
            identity.put(handle, quiz)
            return quiz
        }

        /** An instance already written in this parcel (or null) is emitted as its handle only. */
        @JvmStatic
        fun write(target: Quiz?, dest: Parcel, flags: Int, identity: IdentityCollection) {
            val handle = identity.getKey(target)
            if (handle != -1) {
                dest.writeInt(handle)
                return
            }
            // The new handle precedes the fields, matching read.
            dest.writeInt(identity.put(target))
            // Reached only for a non-null quiz, since null already has a handle and returns above.
            dest.writeString(target!!.id)
            dest.writeString(target.type)
            // The same identity collection is passed on, so repeated attributes are written as
            // handles.
            `QuizAttributes$$Parcelable`.write(target.attributes, dest, flags, identity)

        }
    }
}
