package repository

import com.stepstone.questionnaire.domain.model.form.QuestionModel
import io.reactivex.Completable
import io.reactivex.Single
import questionnaire.answer.FilledQuestionnaireModel

/**
 * The user's profile questionnaire: its questions and saving the filled form.
 */
interface ProfileQuestionnaireRepository {

    fun getQuestionnaire(): Single<List<QuestionModel>>

    fun submitQuestionnaire(filledQuestionnaireModel: FilledQuestionnaireModel): Completable
}
