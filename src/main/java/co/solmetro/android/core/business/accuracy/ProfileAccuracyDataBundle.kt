/*
 * Groups quiz progress, position and profile completeness data in one value. Both getters read
 * only userProfileCompletenessData, so the quiz lists, the position and the company id play no
 * part in them.
 */
package co.solmetro.android.core.business.accuracy

import co.solmetro.android.core.api.feature.user.position.UserPosition
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress
import co.solmetro.android.core.api.model.response.UserProfileCompletenessData

data class ProfileAccuracyDataBundle(
    val quizProgress: List<QuizProgress>,
    val userPosition: UserPosition?,
    val companyQuizProgress: List<QuizProgress>,
    val positionCompanyId: String?,
    val userProfileCompletenessData: UserProfileCompletenessData
) {

    fun getProfileAccuracy(): ProfileAccuracy = ProfileAccuracy.getProfileAccuracy(userProfileCompletenessData)

    /**
     * The percentage is returned as stored, with no clamping or rounding.
     */
    fun getProfileAccuracyPercents(): Int = userProfileCompletenessData.attributes.percentage
}
