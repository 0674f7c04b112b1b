/*
 * Moves a QuizAnswerAttributes across an Android Parcel through Parceler's wrapper contract. write
 * emits an identity key and then, only for an instance not yet recorded in the IdentityCollection,
 * its six fields in a fixed order. read consumes the key and either returns the instance already
 * rebuilt under it or reads the fields in that same order to build a new one. CREATOR and
 * writeToParcel each start a fresh collection, while the static read and write let an enclosing
 * wrapper share its own collection.
 */
package co.solmetro.android.core.api.feature.quiz.answer

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

@Suppress("unused")
class `QuizAnswerAttributes$$Parcelable`(
        private val quizAnswerAttributes: QuizAnswerAttributes
): Parcelable, ParcelWrapper<QuizAnswerAttributes> {

    companion object {

        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<`QuizAnswerAttributes$$Parcelable`> {

            override fun createFromParcel(input: Parcel): `QuizAnswerAttributes$$Parcelable` {
                return `QuizAnswerAttributes$$Parcelable`(read(input, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`QuizAnswerAttributes$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(input: Parcel, context: IdentityCollection): QuizAnswerAttributes {
            val reference = input.readInt()
            // A key seen before means this instance was already read in this parcel, but a key
            // that is still reserved means its instance is mid-construction, so reaching it again
            // is a loop.
            if (context.containsKey(reference)) {
                if (context.isReserved(reference)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return context.get<Any>(reference) as QuizAnswerAttributes
                }
            } else {
                // Reserve a slot so a reference back to this instance is detected as a loop
                val id = context.reserve()
                // Reads must match the write order exactly (questionId, variationId, rateeId,
                // raterId, value, companyId), or every later field is misread.
                val questionId: String? = input.readString()
                val variationId: String? = input.readString()
                val rateeId: String? = input.readString()
                val raterId: String? = input.readString()
                val value: Double? = input.readDouble()
                val companyId: String? = input.readString()
                val instance = QuizAnswerAttributes(questionId!!, variationId, rateeId, raterId!!, value!!, companyId)
                // Binding the instance under both the reserved slot and the wire key lets later
                // references to that key return this same object.
                context.put(id, instance)
                context.put(reference, instance)
                return instance
            }
        }

        @JvmStatic
        fun write(instance: QuizAnswerAttributes, output: Parcel, flags: Int, context: IdentityCollection) {
            // A key of -1 marks an instance not yet recorded; a repeat write emits only its key,
            // so if put had assigned 3, the parcel gets just the int 3.
            val reference = context.getKey(instance)
            if (reference != -1) {
                output.writeInt(reference)
            } else {
                output.writeInt(context.put(instance))
                output.writeString(InjectionUtil.getField(String::class.java, QuizAnswerAttributes::class.java, instance, "questionId"))

                output.writeString(InjectionUtil.getField(String::class.java, QuizAnswerAttributes::class.java, instance, "variationId"))

                output.writeString(InjectionUtil.getField(String::class.java, QuizAnswerAttributes::class.java, instance, "rateeId"))

                output.writeString(InjectionUtil.getField(String::class.java, QuizAnswerAttributes::class.java, instance, "raterId"))

                output.writeDouble(InjectionUtil.getField(Double::class.java, QuizAnswerAttributes::class.java, instance, "value") as Double)

                output.writeString(InjectionUtil.getField(String::class.java, QuizAnswerAttributes::class.java, instance, "companyId"))
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(output: Parcel, flags: Int) {
        // A fresh collection per call means no keys carry over between separate parcels.
        write(quizAnswerAttributes, output, flags, IdentityCollection())
    }

    override fun getParcel(): QuizAnswerAttributes {
        return quizAnswerAttributes
    }
}
