/*
 * Wraps a QuizProgress so it can travel in an Android Parcel. Writing emits an integer identity
 * key, and only the first time an instance appears in the IdentityCollection does it also write
 * the id, type and attributes, the last handed to the attributes' own writer. Reading consumes the
 * key and either returns the instance already built for it or reads the fields in that same order.
 * Both sides must keep the field order identical, since the parcel carries no names.
 */
package co.solmetro.android.core.api.model.quiz.progress

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `QuizProgress$$Parcelable`(private var quizProgress: QuizProgress) : Parcelable, ParcelWrapper<QuizProgress> {

    override fun getParcel(): QuizProgress {
        return quizProgress
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a fresh IdentityCollection, so shared-instance tracking
        // covers only this one call.
        return write(quizProgress, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`QuizProgress$$Parcelable`> = object : Parcelable.Creator<`QuizProgress$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `QuizProgress$$Parcelable` {
                return `QuizProgress$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`QuizProgress$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: QuizProgress, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A key other than -1 means this instance was already written in this pass, so only
            // the key is sent and the reader resolves it to the same object.
            val attributesParcelableClassNameId = identity.getKey(`object`)
            if (attributesParcelableClassNameId != -1) {
                parcel.writeInt(attributesParcelableClassNameId)
            } else {
                val id0 = identity.put(`object`)
                parcel.writeInt(id0)
                parcel.writeString(`object`.id)
                parcel.writeString(`object`.type)
                `QuizProgressAttributes$$Parcelable`.write(`object`.attributes, parcel, flags, identity)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): QuizProgress {
            val __id = parcel.readInt()
            if (identity.containsKey(__id)) {
                // A reserved slot with no object yet means the parcel refers back to a record that
                // is still being built, which cannot be resolved.
                if (identity.isReserved(__id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identity.get<QuizProgress>(__id)
                }
            } else {
                // Reserve a slot first so nested reads can detect instance loops
                val reservation = identity.reserve()
                // Arguments evaluate left to right, matching the write order of id, type, then
                // attributes; the !! throws if a string reads back as null.
                val `quizProgress$$0` = QuizProgress(parcel.readString()!!, parcel.readString()!!, `QuizProgressAttributes$$Parcelable`.read(parcel, identity))
                identity.put(reservation, `quizProgress$$0`)
                // Storing the record under the parcel's key lets later back-references to __id
                // return this same instance.
                identity.put(__id, `quizProgress$$0`)
                return `quizProgress$$0`
            }
        }
    }
}
