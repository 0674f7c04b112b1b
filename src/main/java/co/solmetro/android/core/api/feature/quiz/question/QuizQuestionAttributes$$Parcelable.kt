/*
 * Carries a QuizQuestionAttributes through an Android Parcel, storing its variations list as a
 * length followed by each QuizQuestionVariation. The companion's write and read share an
 * IdentityCollection with any enclosing question. As a result, an attributes object or variation
 * that has already been written appears only as its integer id, and read returns the instance it
 * already rebuilt for that id. write emits the length before the items, and read must take them in
 * the same order.
 */
package co.solmetro.android.core.api.feature.quiz.question

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `QuizQuestionAttributes$$Parcelable`
        /**
         * Constructs a new {@link Parcelable} instance to wrap
         * the given {@link T parcel} instance.
         *
         * @param quizQuestionAttributes the parcel to wrap
         */
        (private val quizQuestionAttributes: QuizQuestionAttributes) : Parcelable, ParcelWrapper<QuizQuestionAttributes> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(quizQuestionAttributes, dest, flags, IdentityCollection())
    }

    override fun getParcel(): QuizQuestionAttributes {
        return quizQuestionAttributes
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`QuizQuestionAttributes$$Parcelable`> =
                object : Parcelable.Creator<`QuizQuestionAttributes$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `QuizQuestionAttributes$$Parcelable` {
                return `QuizQuestionAttributes$$Parcelable`(read(parcel, IdentityCollection())!!)
            }

            override fun newArray(size: Int): Array<`QuizQuestionAttributes$$Parcelable`?> = arrayOfNulls(size)
            
        }

        @JvmStatic
        fun read(parcel: Parcel, _context: IdentityCollection): QuizQuestionAttributes {
            val parcelableId = parcel.readInt()
            val __quizQuestionAttributes: QuizQuestionAttributes

            // A known id returns the attributes object rebuilt earlier in this stream. A slot that
            // is still reserved means the object is mid-construction, and read throws.
            if (_context.containsKey(parcelableId)) {
                if (_context.isReserved(parcelableId))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                @Suppress("UNCHECKED_CAST")
                __quizQuestionAttributes = _context.get(parcelableId) as QuizQuestionAttributes
            } else {
                val mCurrentPosition = _context.reserve()

                // The length from write comes first; for a list of two variations it is 2, and the
                // loop below then reads exactly two variations from the parcel.
                val _variationsSize = parcel.readInt()
                // A negative size marks a null list
                val _variationsCopy: MutableList<QuizQuestionVariation>?
                if (_variationsSize < 0) {
                    _variationsCopy = null
                } else {
                    // Presizing to the stored length avoids growing the list while its items are
                    // read.
                    _variationsCopy = ArrayList<QuizQuestionVariation>(_variationsSize)
                    for (_variationsIndex in 0 until _variationsSize) {
                        _variationsCopy.add(`QuizQuestionVariation$$Parcelable`.read(parcel, _context))
                    }
                }

                // The constructor requires a non-null list, and write emits -1 only when the
                // variations field holds null.
                __quizQuestionAttributes = QuizQuestionAttributes(_variationsCopy!!)
                _context.put(mCurrentPosition, __quizQuestionAttributes)

                _context.put(parcelableId, __quizQuestionAttributes)
            }
            return __quizQuestionAttributes
        }

        @JvmStatic
        fun write(parcel: QuizQuestionAttributes, dest: Parcel, flags: Int, _context: IdentityCollection) {
            val mCurrentPosition = _context.getKey(parcel)
            if (mCurrentPosition != -1) {
                dest.writeInt(mCurrentPosition)
            } else {
                dest.writeInt(_context.put(parcel))
                val targetClass = parcel.javaClass

                // The list is fetched by its field name through reflection, so renaming variations
                // in QuizQuestionAttributes must be matched here.
                val _variations = InjectionUtil.getField(InjectionUtil.GenericType<List<QuizQuestionVariation>>(), targetClass, parcel, "variations")

                if (_variations == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(_variations.size)

                    for (_variationsItem in _variations) {
                        // Every variation uses the same context, so a variation object that
                        // appears twice in the list is written in full once and afterwards as its
                        // id alone.
                        `QuizQuestionVariation$$Parcelable`.write(_variationsItem, dest, flags, _context)
                    }
                }
            }
        }
    }

}
