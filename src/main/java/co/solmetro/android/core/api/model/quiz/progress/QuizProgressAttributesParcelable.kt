/*
 * Lets a QuizProgressAttributes travel inside an Android Parcel by writing and reading its fields
 * in one fixed order. write puts an identity key first. If the IdentityCollection has already seen
 * the object, write emits only that key, and read then returns the instance already mapped to it,
 * so shared references come back shared. Nested insights and the persona go through their own
 * wrappers with the same map, which lets identity span the whole graph. Every field added or
 * reordered must change write and read together, or later fields decode from the wrong bytes.
 */
package co.solmetro.android.core.api.model.quiz.progress

import android.os.Parcel
import android.os.Parcelable
import co.solmetro.android.core.api.model.response.`FunQuizPersona$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `QuizProgressAttributes$$Parcelable`(private val attributes: QuizProgressAttributes) : Parcelable, ParcelWrapper<QuizProgressAttributes> {
    override fun getParcel(): QuizProgressAttributes = attributes


    /**
     * A fresh IdentityCollection per top-level write means identity sharing spans only this one
     * object graph.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(attributes, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Android finds this field by name to rebuild the wrapper, and reading also starts with an
         * empty identity map.
         */
        @JvmField val CREATOR: Parcelable.Creator<`QuizProgressAttributes$$Parcelable`> = object : Parcelable.Creator<`QuizProgressAttributes$$Parcelable`> {
            override fun newArray(size: Int): Array<`QuizProgressAttributes$$Parcelable`?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): `QuizProgressAttributes$$Parcelable` = `QuizProgressAttributes$$Parcelable`(read(parcel, IdentityCollection()))
        }
        @JvmStatic fun read(parcel: Parcel, map: IdentityCollection): QuizProgressAttributes {
            val read = parcel.readInt()
            // An already known identity is either still being built (a loop) or can be reused
            if (map.containsKey(read)) {
                // A reserved key means a nested object refers back to this one while it is still
                // being built. No finished instance exists yet, so read throws instead.
                if (map.isReserved(read)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // write emitted only the key for this object, so no field bytes follow and the
                // earlier instance is returned as is.
                return map.get(read)
            }
            // The slot is reserved before nested objects are read, so a nested reference to this
            // key hits the reserved check above.
            val reservation = map.reserve()
            // Same order as write's nine writeString calls.
            val quizId = parcel.readString()
            val source = parcel.readString()
            val quizType = parcel.readString()
            val name = parcel.readString()
            val title = parcel.readString()
            val synopsis = parcel.readString()
            val icon = parcel.readString()
            val iconWithBorder = parcel.readString()
            val status = parcel.readString()
            // -1 decodes to a null list and 0 to an empty one. For example, 3 reads three insights
            // through the insight wrapper with the shared map.
            val insightCount = parcel.readInt()
            var combinedInsights: MutableList<Insight>? = null
            if (insightCount >= 0) {
                combinedInsights = ArrayList(insightCount)
                var i = 0
                while (i < insightCount) {
                    combinedInsights.add(`Insight$$Parcelable`.read(parcel, map))
                    i++
                }
            }
            val numberOfQuestions = parcel.readInt()
            val numberOfAnswers = parcel.readInt()
            val persona = `FunQuizPersona$$Parcelable`.read(parcel, map)
            val minutesUntilQuizUnlock = parcel.readFloat()
            // Only exactly 1 reads as true, matching write's 1/0 encoding.
            val costWaived = parcel.readInt() == 1
            val hideFromList = parcel.readInt() == 1
            // Same -1 convention as the insights, and readString may add null elements.
            val colorCount = parcel.readInt()
            var colorScheme: MutableList<String?>? = null
            if (colorCount >= 0) {
                colorScheme = ArrayList(colorCount)
                var i = 0
                while (i < colorCount) {
                    colorScheme.add(parcel.readString())
                    i++
                }
            }
            // The cast is unchecked, so element nullability is not verified at runtime. Each
            // required string is unwrapped with !!, so a null there throws NullPointerException.
            @Suppress("UNCHECKED_CAST")
            var quizProgressAttributes = QuizProgressAttributes(
                quizId = quizId!!,
                source = source!!,
                quizType = quizType!!,
                name = name!!,
                title = title!!,
                synopsis = synopsis!!,
                icon = icon,
                iconWithBorder = iconWithBorder,
                status = status!!,
                combinedInsights = combinedInsights,
                numberOfQuestions = numberOfQuestions,
                numberOfAnswers = numberOfAnswers,
                persona = persona,
                minutesUntilQuizUnlock = minutesUntilQuizUnlock,
                costWaived = costWaived,
                hideFromList = hideFromList,
                colorScheme = colorScheme as List<String>?
            )
            // Fills the reserved slot and then maps the written key to the finished instance, so
            // later references to that key resolve to it.
            map.put(reservation, quizProgressAttributes)
            map.put(read, quizProgressAttributes)
            return quizProgressAttributes
        }
        @JvmStatic fun write(attributes: QuizProgressAttributes, parcel: Parcel, flags: Int, map: IdentityCollection) {
            // -1 means this instance has not been written yet in this pass. Any other value is its
            // earlier key.
            val isNonStandard = map.getKey(attributes)
            if (isNonStandard != -1) {
                parcel.writeInt(isNonStandard)
            } else {
                // The new key is written before the fields so read can reserve it before decoding
                // nested objects.
                val key = map.put(attributes)
                parcel.writeInt(key)
                parcel.writeString(attributes.quizId)
                parcel.writeString(attributes.source)
                parcel.writeString(attributes.quizType)
                parcel.writeString(attributes.name)
                parcel.writeString(attributes.title)
                parcel.writeString(attributes.synopsis)
                parcel.writeString(attributes.icon)
                parcel.writeString(attributes.iconWithBorder)
                parcel.writeString(attributes.status)
                val combinedInsights = attributes.combinedInsights
                if (combinedInsights == null) {
                    // -1 keeps a null list distinct from an empty one, which writes 0.
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(combinedInsights.size)
                    for (insight in combinedInsights) {
                        `Insight$$Parcelable`.write(insight, parcel, flags, map)
                    }
                }
                parcel.writeInt(attributes.numberOfQuestions)
                parcel.writeInt(attributes.numberOfAnswers)
                // The persona may be null and is handed to its wrapper as is, sharing the same
                // identity map.
                `FunQuizPersona$$Parcelable`.write(attributes.persona, parcel, flags, map)
                parcel.writeFloat(attributes.minutesUntilQuizUnlock)
                // Booleans are written as ints, 1 or 0, which read decodes by comparing with 1.
                parcel.writeInt(if (attributes.costWaived) 1 else 0)
                parcel.writeInt(if (attributes.hideFromList) 1 else 0)
                val colorScheme = attributes.colorScheme
                // The color list uses the same -1 null marker followed by each string in order.
                if (colorScheme == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(colorScheme.size)
                    for (str in colorScheme) {
                        parcel.writeString(str)
                    }
                }
            }
        }
    }
}
