/*
 * Carries a QuizQuestionVariation through an Android Parcel as four strings: variationId, label,
 * lowLabel and highLabel, in that order. write first sends the variation's id from the shared
 * IdentityCollection, and it sends the strings only the first time that variation is met. read
 * takes the id and either returns the variation already rebuilt for it, or reads the four strings
 * in the same order and registers the new object.
 */
package co.solmetro.android.core.api.feature.quiz.question

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `QuizQuestionVariation$$Parcelable`
        /**
         * Constructs a new {@link Parcelable} instance to wrap
         * the given {@link T parcel} instance.
         *
         * @param quizQuestionVariation the parcel to wrap
         */
        (private val quizQuestionVariation: QuizQuestionVariation) : Parcelable, ParcelWrapper<QuizQuestionVariation> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(quizQuestionVariation, dest, flags, IdentityCollection())
    }

    override fun getParcel(): QuizQuestionVariation {
        return quizQuestionVariation
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`QuizQuestionVariation$$Parcelable`> =
                object : Parcelable.Creator<`QuizQuestionVariation$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `QuizQuestionVariation$$Parcelable` {
                return `QuizQuestionVariation$$Parcelable`(read(parcel, IdentityCollection())!!)
            }

            override fun newArray(size: Int): Array<`QuizQuestionVariation$$Parcelable`?> = arrayOfNulls(size)
            
        }

        @JvmStatic
        fun read(parcel: Parcel, _context: IdentityCollection): QuizQuestionVariation {
            val parcelableId = parcel.readInt()
            val __quizQuestionVariation: QuizQuestionVariation

            // A known id returns the cached variation, so two list entries that were the same
            // object when written come back as one shared instance.
            if (_context.containsKey(parcelableId)) {
                if (_context.isReserved(parcelableId))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                @Suppress("UNCHECKED_CAST")
                __quizQuestionVariation = _context.get(parcelableId) as QuizQuestionVariation
            } else {
                // Nothing between reserving the slot and storing the object reads other objects,
                // so the reservation is held only while the four strings are read.
                val mCurrentPosition = _context.reserve()

                val _variationId = parcel.readString()

                val _label = parcel.readString()

                val _lowLabel = parcel.readString()

                val _highLabel = parcel.readString()

                // variationId may be null, but label, lowLabel and highLabel must not be; a null
                // read for any of them throws NullPointerException here.
                __quizQuestionVariation = QuizQuestionVariation(_variationId, _label!!, _lowLabel!!, _highLabel!!)
                _context.put(mCurrentPosition, __quizQuestionVariation)

                _context.put(parcelableId, __quizQuestionVariation)
            }
            return __quizQuestionVariation
        }

        @JvmStatic
        fun write(parcel: QuizQuestionVariation, dest: Parcel, flags: Int, _context: IdentityCollection) {
            // A result of -1 from getKey means this variation has not yet been written in this
            // context.
            val mCurrentPosition = _context.getKey(parcel)
            if (mCurrentPosition != -1) {
                dest.writeInt(mCurrentPosition)
            } else {
                dest.writeInt(_context.put(parcel))
                val targetClass = parcel.javaClass

                // Each string is fetched by field name, so renaming a property of
                // QuizQuestionVariation must be matched in these names. The write order must also
                // stay identical to the read order.
                dest.writeString(InjectionUtil.getField(String::class.java, targetClass, parcel, "variationId"))

                dest.writeString(InjectionUtil.getField(String::class.java, targetClass, parcel, "label"))

                dest.writeString(InjectionUtil.getField(String::class.java, targetClass, parcel, "lowLabel"))

                dest.writeString(InjectionUtil.getField(String::class.java, targetClass, parcel, "highLabel"))
            }
        }
    }

}
