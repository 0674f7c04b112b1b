/*
 * Wraps a QuizQuestion so it can pass through an Android Parcel, flattening it along with its
 * attributes and its quiz. Both directions go through the companion's write and read, which share
 * an IdentityCollection: write gives each new object an integer id and emits only that id when the
 * same object turns up again, and read uses those ids to hand back the instance it has already
 * rebuilt. Fields go out as id, type, attributes, then quiz, and read must consume them in exactly
 * that order.
 */
package co.solmetro.android.core.api.feature.quiz.question

import android.os.Parcel
import android.os.Parcelable
import co.solmetro.android.core.api.model.quiz.general.Quiz
import co.solmetro.android.core.api.model.quiz.general.`Quiz$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `QuizQuestion$$Parcelable`
        /**
         * Constructs a new {@link Parcelable} instance to wrap
         * the given {@link T parcel} instance.
         *
         * @param quizQuestion the parcel to wrap
         */
        (private val quizQuestion: QuizQuestion) : Parcelable, ParcelWrapper<QuizQuestion> {

    // Each top-level write starts a fresh IdentityCollection, so ids are shared only among objects
    // reached from this one question.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(quizQuestion, dest, flags, IdentityCollection())
    }

    override fun getParcel(): QuizQuestion {
        return quizQuestion
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`QuizQuestion$$Parcelable`> =
                object : Parcelable.Creator<`QuizQuestion$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `QuizQuestion$$Parcelable` {
                return `QuizQuestion$$Parcelable`(read(parcel, IdentityCollection())!!)
            }

            override fun newArray(size: Int): Array<`QuizQuestion$$Parcelable`?> = arrayOfNulls(size)
            
        }

        @JvmStatic
        fun read(parcel: Parcel, _context: IdentityCollection): QuizQuestion {
            val parcelableId = parcel.readInt()
            val __quizQuestion: QuizQuestion

            // A known id means this question was met earlier in the stream; if its slot is still
            // only reserved, the question is still being built, and read throws rather than return
            // a half-made object.
            if (_context.containsKey(parcelableId)) {
                if (_context.isReserved(parcelableId))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                @Suppress("UNCHECKED_CAST")
                __quizQuestion = _context.get(parcelableId) as QuizQuestion
            } else {
                val mCurrentPosition = _context.reserve()

                val _id = parcel.readString()

                val _type = parcel.readString()

                // Attributes are read before the question exists because the QuizQuestion
                // constructor requires them.
                val _attributes: QuizQuestionAttributes = `QuizQuestionAttributes$$Parcelable`.read(parcel, _context)!!

                __quizQuestion = QuizQuestion(_id, _type, _attributes)
                // Registering the new question under its reserved position before the Quiz is read
                // lets a reference to this question inside the Quiz data be looked up rather than
                // trip the loop check; this is why quiz is assigned after construction instead of
                // being passed to the constructor.
                _context.put(mCurrentPosition, __quizQuestion)

                val _quiz: Quiz = `Quiz$$Parcelable`.read(parcel, _context)!!
                __quizQuestion.quiz = _quiz

                _context.put(parcelableId, __quizQuestion)
            }
            return __quizQuestion
        }

        @JvmStatic
        fun write(parcel: QuizQuestion, dest: Parcel, flags: Int, _context: IdentityCollection) {
            val mCurrentPosition = _context.getKey(parcel)
            if (mCurrentPosition != -1) {
                dest.writeInt(mCurrentPosition)
            } else {
                dest.writeInt(_context.put(parcel))
                val targetClass = parcel.javaClass

                // Fields are fetched by name through InjectionUtil, so renaming id, type or
                // attributes in QuizQuestion must be matched in these strings.
                dest.writeString(InjectionUtil.getField(String::class.java, targetClass, parcel, "id"))

                dest.writeString(InjectionUtil.getField(String::class.java, targetClass, parcel, "type"))

                `QuizQuestionAttributes$$Parcelable`.write(InjectionUtil.getField(QuizQuestionAttributes::class.java, targetClass, parcel, "attributes"), dest, flags, _context)

                `Quiz$$Parcelable`.write(parcel.quiz, dest, flags, _context)
            }
        }
    }

}
