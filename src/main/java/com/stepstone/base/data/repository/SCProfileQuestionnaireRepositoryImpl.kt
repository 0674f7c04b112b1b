/*
 * Fetches the profile questionnaire and saves the user's answers through the network request
 * manager, converting between the API and domain models with the injected mapper.
 * fetchQuestionnaire wraps the blocking request in a Single, so the request runs only on
 * subscription and its response's questions are then mapped. saveAnswers builds its request as
 * soon as it is called, but defers the network call into a Completable. Answers are split into
 * three typed lists, and each list is passed as null when it is empty.
 */
package com.stepstone.base.data.repository

import screening.AnswerWithBoolean as AnswerWithBooleanApi
import screening.AnswerWithId as AnswerWithIdApi
import screening.AnswerWithText as AnswerWithTextApi
import questionapi.QuestionItem as QuestionApi
import repository.ProfileQuestionnaireRepository
import com.stepstone.base.data.mapper.SCQuestionnaireFieldCollectionMapper
import questionnaire.answer.FilledQuestionnaireModel as QuestionnaireAnswersModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel as QuestionnaireField
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import app.jobs.request.GetProfileFormRequest as ProfileQuestionnaireRequest
import app.jobs.request.ProfileFormUpdateRequest as SaveAnswersRequest
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SCProfileQuestionnaireRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val questionnaireMapper: SCQuestionnaireFieldCollectionMapper
) : ProfileQuestionnaireRepository {

    override fun fetchQuestionnaire(): Single<List<QuestionnaireField>> {
        // fromCallable delays requestManager.get until subscription, and any exception it throws
        // becomes the Single's error.
        return Single.fromCallable { requestManager.get(buildRequest()) }
            .map { mapQuestions(it.data.questions) }
    }

    override fun saveAnswers(answersModel: QuestionnaireAnswersModel): Completable {
        val request = buildAnswersRequest(answersModel)
        // The request is already built here, so an exception from mapping or from the factory is
        // thrown by saveAnswers itself rather than delivered as the Completable's error.
        return Completable.fromCallable { requestManager.get(request) }
    }

    private fun buildRequest(): ProfileQuestionnaireRequest {
        return requestFactory.createQuestionnaireRequest()
    }

    private fun buildAnswersRequest(answersModel: QuestionnaireAnswersModel): SaveAnswersRequest {
        // The destructuring order follows the Triple order from mapAnswers: id answers, then text
        // answers, then boolean answers.
        val (answersWithId, answersWithText, answersWithBoolean) = mapAnswers(answersModel)
        return requestFactory.createAnswersRequest(answersWithId, answersWithText, answersWithBoolean)
    }

    private fun mapAnswers(answersModel: QuestionnaireAnswersModel): Triple<List<AnswerWithIdApi>?, List<AnswerWithTextApi>?, List<AnswerWithBooleanApi>?> {
        return Triple(
            questionnaireMapper.mapAnswersWithId(answersModel.answersWithId).takeIfNotEmpty(),
            questionnaireMapper.mapAnswersWithText(answersModel.answersWithText).takeIfNotEmpty(),
            questionnaireMapper.mapAnswersWithBoolean(answersModel.answersWithBoolean).takeIfNotEmpty()
        )
    }

    /**
     * Gives null for both a null list and an empty list, and the list itself otherwise; for
     * example emptyList() becomes null and listOf(a) stays listOf(a).
     */
    private fun <T> List<T>?.takeIfNotEmpty() = takeIf { it.isNullOrEmpty().not() }

    private fun mapQuestions(questions: List<QuestionApi>): List<QuestionnaireField> {
        return questionnaireMapper.mapQuestions(questions)
    }
}
