/*
 * Models one quiz progress record read from JSON and offers list queries over such records. The
 * companion's helpers scan a list with one of two private loops: getQuiz returns the first record
 * a predicate accepts, and getQuizzes collects every accepted record in list order. The instance
 * properties supply those predicates from attributes.status, attributes.quizType and
 * attributes.name. Status checks are exact, case-sensitive string comparisons. Profile accuracy is
 * derived from the count of completed core records, and buildQuiz and clone turn a record into a
 * Quiz or into a copy with its own attributes object.
 */
package co.solmetro.android.core.api.model.quiz.progress

import co.solmetro.android.core.api.model.quiz.general.Quiz
import co.solmetro.android.core.api.model.quiz.general.QuizAttributes
import co.solmetro.android.core.api.model.response.QuizType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.apache.commons.lang3.StringUtils

/**
 * Unknown JSON keys are skipped instead of failing deserialization, so extra fields in the input
 * do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QuizProgress(@JsonProperty("id")
                        var id: String,
                        @JsonProperty("type")
                        var type: String,
                        @JsonProperty("attributes")
                        var attributes: QuizProgressAttributes) : Cloneable {

    /**
     * Source retention only, so the annotation is gone after compilation and has no effect at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ProfileAccuracy

    companion object {

        const val USER_QUIZ_PROGRESS = "user_quiz_progress"
        const val COMPANY_QUIZ_PROGRESS = "company_quiz_progress"

        const val NO_PROFILE_ACCURACY = -1 //0 CORE quizzes out of 5
        const val ACCURACY_43 = 43 //1 CORE quiz out of 5
        const val ACCURACY_61 = 61 //2 CORE quiz out of 5
        const val ACCURACY_82 = 82 //3 CORE quiz out of 5
        const val ACCURACY_87 = 87 //4 CORE quiz out of 5
        const val ACCURACY_94 = 94 //5 CORE quiz out of 5

        /**
         * Selection is by attributes.name through the private isFirstQuiz property. If several
         * records share that name, the first in list order wins, and null comes back when none
         * matches.
         */
        fun getFirstQuiz(quizProgresses: List<QuizProgress>) = getQuiz(quizProgresses) { it.isFirstQuiz }

        fun getSecondQuiz(quizProgresses: List<QuizProgress>) = getQuiz(quizProgresses) { it.isSecondQuiz }

        fun getThirdQuiz(quizProgresses: List<QuizProgress>) = getQuiz(quizProgresses) { it.isThirdQuiz }

        fun getFourthQuiz(quizProgresses: List<QuizProgress>) = getQuiz(quizProgresses) { it.isFourthQuiz }

        fun getFifthQuiz(quizProgresses: List<QuizProgress>) = getQuiz(quizProgresses) { it.isFifthQuiz }


        /**
         * A missing record counts as not finished, so an empty list gives false.
         */
        fun isFirstQuizFinished(quizProgresses: List<QuizProgress>): Boolean {
            val firstQuiz = getFirstQuiz(quizProgresses)
            return firstQuiz != null && firstQuiz.isCompleted
        }

        fun isSecondQuizFinished(quizProgresses: List<QuizProgress>): Boolean {
            val secondQuiz = getSecondQuiz(quizProgresses)
            return secondQuiz != null && secondQuiz.isCompleted
        }

        fun isThirdQuizFinished(quizProgresses: List<QuizProgress>): Boolean {
            val thirdQuiz = getThirdQuiz(quizProgresses)
            return thirdQuiz != null && thirdQuiz.isCompleted
        }

        fun isFourthQuizFinished(quizProgresses: List<QuizProgress>): Boolean {
            val fourthQuiz = getFourthQuiz(quizProgresses)
            return fourthQuiz != null && fourthQuiz.isCompleted
        }

        fun isFifthQuizFinished(quizProgresses: List<QuizProgress>): Boolean {
            val fifthQuiz = getFifthQuiz(quizProgresses)
            return fifthQuiz != null && fifthQuiz.isCompleted
        }

        /**
         * Returns from inside the loop on the first match; a null list or no match falls through
         * to null.
         */
        private fun getQuiz(quizProgresses: List<QuizProgress>?, isTheRightQuiz: (quizProgress: QuizProgress) -> Boolean): QuizProgress? {
            quizProgresses?.let {
                for (quizProgress in quizProgresses) {
                    if (isTheRightQuiz(quizProgress)) {
                        return quizProgress
                    }
                }
            }
            return null
        }

        private fun getQuizzes(quizProgresses: List<QuizProgress>?, isTheRightQuiz: (quizProgress: QuizProgress) -> Boolean): List<QuizProgress> {
            // Both branches build a new mutable list, the null case with capacity 0, so callers
            // get a fresh list they can change without touching the input.
            val quizzies = quizProgresses?.let {
                ArrayList<QuizProgress>()
            } ?: ArrayList<QuizProgress>(0)

            quizProgresses?.let {
                for (quizProgress in quizProgresses) {
                    if (isTheRightQuiz(quizProgress)) {
                        quizzies.add(quizProgress)
                    }
                }
            }
            return quizzies
        }

        /**
         * Fetch quiz refresh quiz by name (as selected)
         *
         * @param quizName          name of the quiz to be selected from the list
         * @param quizProgressList  list of all remote quiz progress
         * @return the correct quiz progress from the list.
         */
        fun findQuizByName(quizName: String?, quizProgressList: List<QuizProgress>?): QuizProgress? = if (quizName != null && quizProgressList != null) {
            // Comparison is exact == on the name, so a name differing only in case is not found.
            getQuiz(quizProgressList) { quizName == it.attributes.name }
        } else null

        fun getCoreQuizzes(allQuizProgresses: List<QuizProgress>) = getQuizzes(allQuizProgresses) { it.isCoreQuiz }

        /**
         * Status is compared exactly to the literal "completed"; any other value falls into
         * getNotCompletedQuizProgresses instead.
         */
        fun getCompletedAllQuizProgresses(allQuizProgresses: List<QuizProgress>) = getQuizzes(allQuizProgresses) { "completed" == it.attributes.status }

        fun getNotCompletedQuizProgresses(allQuizProgresses: List<QuizProgress>) = getQuizzes(allQuizProgresses) { "completed" != it.attributes.status }

        /**
         * Same test as isCompleted combined with isCoreQuiz, written out inline.
         */
        fun getCompletedCoreQuizProgresses(allQuizProgresses: List<QuizProgress>) = getQuizzes(allQuizProgresses) { "completed" == it.attributes.status && QuizType.CORE == QuizType.fromString(it.attributes.quizType) }

        /**
         * Selects on a non-null persona alone; the quiz type is not checked.
         */
        fun getFunQuizProgressesWithInsights(allQuizProgresses: List<QuizProgress>): List<QuizProgress> = getQuizzes(allQuizProgresses) { it.attributes.persona != null }

        /**
         * A record qualifies only when combinedInsights is non-null and holds at least one entry.
         */
        fun getCoreQuizProgressesWithInsights(allQuizProgresses: List<QuizProgress>): List<QuizProgress> = getQuizzes(allQuizProgresses) {
            val combinedInsights = it.attributes.combinedInsights
            combinedInsights != null && !combinedInsights.isEmpty()
        }

        /**
         * Only the first combined insight is read; a null or empty list gives null rather than an
         * exception.
         */
        fun getInsightToSelf(quizProgress: QuizProgress): String? {
            val combinedInsights = quizProgress.attributes.combinedInsights
            return combinedInsights?.let {
                if (!combinedInsights.isEmpty()) {
                    combinedInsights[0].insightToSelf
                } else null
            }
        }

        fun getInsightToOthers(quizProgress: QuizProgress): String? {
            val combinedInsights = quizProgress.attributes.combinedInsights
            return combinedInsights?.let {
                if (!combinedInsights.isEmpty()) {
                    combinedInsights[0].insightToOthers
                } else null
            }
        }

        /**
         * Collects the factor strings of the first combined insight in their order. A null or
         * empty insights list gives null, while an insight with no factors gives an empty array.
         */
        fun getFactorsArray(quizProgress: QuizProgress): Array<String>? {
            val combinedInsights = quizProgress.attributes.combinedInsights
            return if (combinedInsights != null && !combinedInsights.isEmpty()) {
                combinedInsights[0].factors.map { it.factor }.toTypedArray()
            } else null
        }

        /**
         * checks if all core quizzes are completed
         */
        fun isAllCoreQuizzesCompleted(allQuizProgresses: List<QuizProgress>) = getQuizzes(allQuizProgresses) {
            // Looks for core records that are not completed, so the result is true when none
            // exist, including for an empty list or one with no core records.
            !it.isCompleted && it.isCoreQuiz
        }.isEmpty()

        fun getProfileAccuracy(quizProgressList: List<QuizProgress>): Int {
            // Counts completed core records and maps the count to a constant. For example, 3 gives
            // ACCURACY_82, while 0 or any count above 5, such as from duplicated records, gives
            // NO_PROFILE_ACCURACY.
            return when (getCompletedCoreQuizProgresses(quizProgressList).size) {
                1 -> ACCURACY_43
                2 -> ACCURACY_61
                3 -> ACCURACY_82
                4 -> ACCURACY_87
                5 -> ACCURACY_94
                else -> NO_PROFILE_ACCURACY
            }
        }

        fun buildQuiz(quizProgress: QuizProgress): Quiz {
            // Copies display fields from the progress attributes; the sixth argument is a literal
            // 0 rather than a value from the record.
            val quizAttributes = QuizAttributes(quizProgress.attributes.source,
                    quizProgress.attributes.quizType,
                    quizProgress.attributes.name,
                    quizProgress.attributes.title,
                    quizProgress.attributes.synopsis,
                    0,
                    quizProgress.attributes.icon,
                    quizProgress.attributes.iconWithBorder,
                    quizProgress.attributes.hideFromList,
                    quizProgress.attributes.colorScheme)

            // The Quiz id comes from attributes.quizId, not from this record's own id, and the
            // second argument is left null.
            return Quiz(quizProgress.attributes.quizId,
                    null,
                    quizAttributes)
        }


        /**
         * The name is matched against a fixed key with StringUtils.equals, which decides the rule for a match.
         */
        fun isFirstQuiz(name: String) = StringUtils.equals("quiz_001", name)

        fun isSecondQuiz(name: String) = StringUtils.equals("quiz_002", name)

        fun isThirdQuiz(name: String) = StringUtils.equals("quiz_003", name)

        fun isFourthQuiz(name: String) = StringUtils.equals("quiz_004", name)

        fun isFifthQuiz(name: String) = StringUtils.equals("quiz_005", name)

    }

    /**
     * A started record also counts as available.
     */
    val isAvailable: Boolean
        get() = "available" == attributes.status || isStarted

    val isCompleted: Boolean
        get() = "completed" == attributes.status

    /**
     * Goes through QuizType.fromString, so how the raw quizType string maps to CORE is decided
     * there.
     */
    val isCoreQuiz: Boolean
        get() = QuizType.CORE == QuizType.fromString(attributes.quizType)

    /**
     * These private properties supply the predicates for the getFirstQuiz through getFifthQuiz
     * lookups in the companion.
     */
    private val isFirstQuiz: Boolean
        get() = isFirstQuiz(attributes.name)

    private val isSecondQuiz: Boolean
        get() = isSecondQuiz(attributes.name)

    private val isThirdQuiz: Boolean
        get() = isThirdQuiz(attributes.name)

    private val isFourthQuiz: Boolean
        get() = isFourthQuiz(attributes.name)

    private val isFifthQuiz: Boolean
        get() = isFifthQuiz(attributes.name)

    val isStarted: Boolean
        get() = "started" == attributes.status


    @Throws(CloneNotSupportedException::class)
    public override fun clone(): QuizProgress {
        // super.clone() copies fields shallowly. Without the next line, the clone and the original
        // would share one attributes object, and edits to one would show in the other.
        val clone = super.clone() as QuizProgress
        clone.attributes = attributes.copy()
        return clone
    }

}
