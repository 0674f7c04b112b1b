/*
 * Converts GCTakeQuizPresenter.State to and from an Android Parcel using Parceler's
 * IdentityCollection registry. write starts with an identity int. A State already written in the
 * same pass is written as that id alone. Otherwise, after the new id come each list as a count
 * followed by its items, then previousQuestionId, question, the variation index, and finally the
 * saved-state extras. read consumes the same sequence in the same order, so any field added to one
 * side must be added to the other at the same position.
 */
package co.solmetro.lib.quiz.take

import android.os.Parcel
import android.os.Parcelable

import co.solmetro.android.arch.base.SavedStateExtras
import co.solmetro.android.core.api.feature.quiz.answer.QuizAnswer
import co.solmetro.android.core.api.feature.quiz.answer.`QuizAnswer$$Parcelable`
import co.solmetro.android.core.api.feature.quiz.question.QuizQuestion
import co.solmetro.android.core.api.feature.quiz.question.`QuizQuestion$$Parcelable`

import org.parceler.InjectionUtil
import org.parceler.ParcelerRuntimeException

/**
 * The wrapper just holds a State; getParcel hands it back unchanged.
 */
class `GCTakeQuizPresenter$State$$Parcelable`(private val state: GCTakeQuizPresenter.State) : Parcelable, org.parceler.ParcelWrapper<GCTakeQuizPresenter.State> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh registry per top-level write means ids restart for every parcel.
        write(state, parcel, flags, org.parceler.IdentityCollection())
    }

    override fun getParcel(): GCTakeQuizPresenter.State {
        return state
    }

    override fun describeContents(): Int {
        // The parcel carries no file descriptors, hence 0.
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`GCTakeQuizPresenter$State$$Parcelable`> = object : Parcelable.Creator<`GCTakeQuizPresenter$State$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `GCTakeQuizPresenter$State$$Parcelable` {
                // Pairs with writeToParcel by also starting from a fresh registry.
                return `GCTakeQuizPresenter$State$$Parcelable`(read(parcel, org.parceler.IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`GCTakeQuizPresenter$State$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }


        @JvmStatic
        fun read(parcel: Parcel, parcelsRegistry: org.parceler.IdentityCollection): GCTakeQuizPresenter.State {
            // The first int is the instance id written by write; a known id means this State was
            // already read in this pass.
            val __duplicate_of_id = parcel.readInt()
            if (parcelsRegistry.containsKey(__duplicate_of_id)) {
                // Reserved but not yet filled means the instance is still being built, so it
                // refers back to itself and reading cannot continue.
                if (parcelsRegistry.isReserved(__duplicate_of_id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return parcelsRegistry.get(__duplicate_of_id) as GCTakeQuizPresenter.State
            }
            // The slot is reserved before the fields are read so that a nested reference back to
            // this State is detected above.
            val id = parcelsRegistry.reserve()
            val count1 = parcel.readInt()
            // write emits -1 only for a null list; the State properties are non-null types, so a
            // -1 here leaves null and the !! below throws.
            val questionsAll = if (count1 >= 0) ArrayList<QuizQuestion>(count1) else null
            var i1 = 0
            while (questionsAll != null && i1 < count1) {
                questionsAll.add(`QuizQuestion$$Parcelable`.read(parcel, parcelsRegistry))
                i1++
            }
            val count2 = parcel.readInt()
            val answeredQuestions = if (count2 >= 0) ArrayList<QuizQuestion>(count2) else null
            var i2 = 0
            while (answeredQuestions != null && i2 < count2) {
                answeredQuestions.add(`QuizQuestion$$Parcelable`.read(parcel, parcelsRegistry))
                i2++
            }
            val count3 = parcel.readInt()
            val unansweredQuestions = if (count3 >= 0) ArrayList<QuizQuestion>(count3) else null
            var i3 = 0
            while (unansweredQuestions != null && i3 < count3) {
                unansweredQuestions.add(`QuizQuestion$$Parcelable`.read(parcel, parcelsRegistry))
                i3++
            }
            val count4 = parcel.readInt()
            val answers = if (count4 >= 0) ArrayList<QuizAnswer>(count4) else null
            var i4 = 0
            while (answers != null && i4 < count4) {
                answers.add(`QuizAnswer$$Parcelable`.read(parcel, parcelsRegistry))
                i4++
            }
            val previousQuestionId = parcel.readString()
            // Delegates to QuizQuestion$$Parcelable, which reads the nullable current question.
            val question = `QuizQuestion$$Parcelable`.read(parcel, parcelsRegistry)
            val currentVariationNumberInList = parcel.readInt()
            val output = GCTakeQuizPresenter.State(questionsAll!!, answeredQuestions!!, unansweredQuestions!!, answers!!, previousQuestionId, question, currentVariationNumberInList)

            // Both the reserved id and the id read at the start map to the finished instance, so
            // later references by either key resolve to this same object.
            parcelsRegistry.put(id, output)
            // The extras come last, matching the writeSerializable at the end of write, and are
            // applied to the already built State.
            SavedStateExtras.restore(output, parcel.readSerializable() as ArrayList<*>)
            parcelsRegistry.put(__duplicate_of_id, output)
            return output
        }

        @JvmStatic
        fun write(parcelableWrapperWithParcelerRegisteredTypes: GCTakeQuizPresenter.State, parcel: Parcel, flags: Int, parcelsRegistry: org.parceler.IdentityCollection) {

            // -1 means this State has not been written yet in this pass.
            val __parcel_parcelsRegistry_identity = parcelsRegistry.getKey(parcelableWrapperWithParcelerRegisteredTypes)
            if (__parcel_parcelsRegistry_identity != -1) {
                parcel.writeInt(__parcel_parcelsRegistry_identity)
            } else {
                // put assigns the new id, which is written before the fields.
                parcel.writeInt(parcelsRegistry.put(parcelableWrapperWithParcelerRegisteredTypes))

                // Fields are fetched reflectively by name through InjectionUtil, so renaming a
                // State property without updating these strings breaks writing. A null list is
                // recorded as count -1.
                val count1 = (InjectionUtil.getField(InjectionUtil.GenericType<List<QuizQuestion>>(), GCTakeQuizPresenter.State::class.java, parcelableWrapperWithParcelerRegisteredTypes, "questionsAll") as List<QuizQuestion>?)?.size ?: -1
                parcel.writeInt(count1)
                if (count1 >= 0) {
                    // The list is fetched a second time to write its items after the count.
                    for (inst1 in InjectionUtil.getField(InjectionUtil.GenericType<List<QuizQuestion>>(), GCTakeQuizPresenter.State::class.java, parcelableWrapperWithParcelerRegisteredTypes, "questionsAll") as List<QuizQuestion>) {
                        `QuizQuestion$$Parcelable`.write(inst1, parcel, flags, parcelsRegistry)
                    }
                }

                val count2 = (InjectionUtil.getField(InjectionUtil.GenericType<List<QuizQuestion>>(), GCTakeQuizPresenter.State::class.java, parcelableWrapperWithParcelerRegisteredTypes, "questionsAnswered") as List<QuizQuestion>?)?.size ?: -1
                parcel.writeInt(count2)
                if (count2 >= 0) {
                    for (inst2 in InjectionUtil.getField(InjectionUtil.GenericType<List<QuizQuestion>>(), GCTakeQuizPresenter.State::class.java, parcelableWrapperWithParcelerRegisteredTypes, "questionsAnswered") as List<QuizQuestion>) {
                        `QuizQuestion$$Parcelable`.write(inst2, parcel, flags, parcelsRegistry)
                    }
                }

                val count3 = (InjectionUtil.getField(InjectionUtil.GenericType<List<QuizQuestion>>(), GCTakeQuizPresenter.State::class.java, parcelableWrapperWithParcelerRegisteredTypes, "questionsNotAnswered") as List<QuizQuestion>?)?.size ?: -1
                parcel.writeInt(count3)
                if (count3 >= 0) {
                    for (inst3 in InjectionUtil.getField(InjectionUtil.GenericType<List<QuizQuestion>>(), GCTakeQuizPresenter.State::class.java, parcelableWrapperWithParcelerRegisteredTypes, "questionsNotAnswered") as List<QuizQuestion>) {
                        `QuizQuestion$$Parcelable`.write(inst3, parcel, flags, parcelsRegistry)
                    }
                }

                val count4 = (InjectionUtil.getField(InjectionUtil.GenericType<List<QuizAnswer>>(), GCTakeQuizPresenter.State::class.java, parcelableWrapperWithParcelerRegisteredTypes, "answers") as List<QuizAnswer>?)?.size ?: -1
                parcel.writeInt(count4)
                if (count4 >= 0) {
                    for (inst4 in InjectionUtil.getField(InjectionUtil.GenericType<List<QuizAnswer>>(), GCTakeQuizPresenter.State::class.java, parcelableWrapperWithParcelerRegisteredTypes, "answers") as List<QuizAnswer>) {
                        `QuizAnswer$$Parcelable`.write(inst4, parcel, flags, parcelsRegistry)
                    }
                }
                // The scalar fields follow the four lists in the exact order read expects them.
                parcel.writeString(InjectionUtil.getField(String::class.java, GCTakeQuizPresenter.State::class.java, parcelableWrapperWithParcelerRegisteredTypes, "previousQuestionId") as String?)
                `QuizQuestion$$Parcelable`.write(InjectionUtil.getField(QuizQuestion::class.java, GCTakeQuizPresenter.State::class.java, parcelableWrapperWithParcelerRegisteredTypes, "question") as QuizQuestion?, parcel, flags, parcelsRegistry)
                // Integer.TYPE asks for the primitive int field.
                parcel.writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, GCTakeQuizPresenter.State::class.java, parcelableWrapperWithParcelerRegisteredTypes, "currentVariationNumberInList") as Int)
                // SavedStateExtras.extract supplies the base class's saved values; read casts them
                // back to an ArrayList.
                parcel.writeSerializable(SavedStateExtras.extract(parcelableWrapperWithParcelerRegisteredTypes))
            }
        }
    }
}
