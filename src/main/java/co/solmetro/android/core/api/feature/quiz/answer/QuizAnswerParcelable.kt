/*
 * Moves a QuizAnswer across an Android Parcel by writing an identity key, its id and type strings,
 * then delegating the nested attributes to QuizAnswerAttributes$$Parcelable with the same
 * IdentityCollection. Reading mirrors that order and passes its collection down, so an attributes
 * object referenced by several answers within one operation is written once and restored as one
 * shared instance. A key already bound returns the cached QuizAnswer, while a key still reserved
 * signals a loop and throws.
 */
package co.solmetro.android.core.api.feature.quiz.answer

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `QuizAnswer$$Parcelable`(
        private val quizAnswer: QuizAnswer
): Parcelable, ParcelWrapper<QuizAnswer> {

    companion object {

        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<`QuizAnswer$$Parcelable`> {

            override fun createFromParcel(input: Parcel): `QuizAnswer$$Parcelable` {
                return `QuizAnswer$$Parcelable`(read(input, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`QuizAnswer$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(input: Parcel, context: IdentityCollection): QuizAnswer {
            val reference = input.readInt()
            if (context.containsKey(reference)) {
                if (context.isReserved(reference)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return context.get<Any>(reference) as QuizAnswer
                }
            } else {
                // Reserve a slot so a reference back to this instance is detected as a loop
                val reservation = context.reserve()
                val id: String? = input.readString()
                val type: String? = input.readString()
                // The attributes block begins right after type, so this read must follow the two
                // string reads to stay aligned with write.
                val attributes: QuizAnswerAttributes? = `QuizAnswerAttributes$$Parcelable`.read(input, context)
                val instance = QuizAnswer(id!!, type!!, attributes!!)
                // Binding both keys lets later references in this parcel resolve to this same
                // instance.
                context.put(reservation, instance)
                context.put(reference, instance)
                return instance
            }
        }

        @JvmStatic
        fun write(instance: QuizAnswer, output: Parcel, flags: Int, context: IdentityCollection) {
            val reference = context.getKey(instance)
            if (reference != -1) {
                output.writeInt(reference)
            } else {
                output.writeInt(context.put(instance))
                output.writeString(InjectionUtil.getField(String::class.java, QuizAnswer::class.java, instance, "id"))

                output.writeString(InjectionUtil.getField(String::class.java, QuizAnswer::class.java, instance, "type"))

                // Passing the shared context means attributes already written earlier in this
                // operation are emitted as a key only.
                `QuizAnswerAttributes$$Parcelable`.write(InjectionUtil.getField(QuizAnswerAttributes::class.java, QuizAnswer::class.java, instance, "attributes") as QuizAnswerAttributes, output, flags, context)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(output: Parcel, flags: Int) {
        write(quizAnswer, output, flags, IdentityCollection())
    }

    override fun getParcel(): QuizAnswer {
        return quizAnswer
    }
}
