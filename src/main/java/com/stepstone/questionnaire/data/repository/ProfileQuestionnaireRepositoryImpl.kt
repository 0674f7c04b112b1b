/*
 * Loads the profile questionnaire and submits filled-in answers over the network, with the request
 * factory building each request and the mapper converting between API items and domain models.
 * Both calls wrap a blocking executeSync in RxJava types, so the network call happens when the
 * returned Single or Completable is subscribed, not when the method is called.
 */
package com.stepstone.questionnaire.data.repository

import questionnaire.answer.FilledQuestionnaireModel
import io.reactivex.Completable
import io.reactivex.Single
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.questionnaire.data.mapper.QuestionnaireFieldCollectionMapper
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import javax.inject.Inject
import questionapi.QuestionItem
import repository.ProfileQuestionnaireRepository
import app.jobs.request.GetProfileFormRequest
import app.jobs.request.ProfileFormUpdateRequest

class ProfileQuestionnaireRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val questionnaireMapper: QuestionnaireFieldCollectionMapper,
) : ProfileQuestionnaireRepository {

    /**
     * createRequest() runs inside fromCallable, so each subscription builds and sends a new
     * request; the response's question items are then mapped to domain models.
     */
    override fun getQuestionnaire(): Single<List<QuestionModel>> =
        Single.fromCallable { requestManager.executeSync(createRequest()) }
            .map { it.data.questions.toQuestionModels() }

    override fun submitQuestionnaire(filledQuestionnaireModel: FilledQuestionnaireModel): Completable {
        // The request is built eagerly, only sending it is deferred
        val request = constructRequest(filledQuestionnaireModel)
        return Completable.fromCallable { requestManager.executeSync(request) }
    }

    // region Helpers
    private fun constructRequest(filledQuestionnaireModel: FilledQuestionnaireModel): ProfileFormUpdateRequest {
        // Each answer group is mapped and then collapsed by nullIfEmpty, so a group with no
        // answers reaches the factory as null instead of an empty list.
        val (withId, withText, withBoolean) = filledQuestionnaireModel.mapToLists()
        return requestFactory.createProfileFormUpdateRequest(withId, withText, withBoolean)
    }

    private fun createRequest(): GetProfileFormRequest {
        return requestFactory.createGetProfileFormRequest()
    }

    /**
     * Keeps the receiver only when it is non-null and has at least one element; both null and an
     * empty list give null.
     */
    private fun <T> List<T>?.nullIfEmpty(): List<T>? =
        takeIf { this?.isNotEmpty() == true }

    private fun FilledQuestionnaireModel.mapToLists() =
        Triple(
            questionnaireMapper.mapAnswersWithId(answersWithId).nullIfEmpty(),
            questionnaireMapper.mapAnswersWithText(answersWithText).nullIfEmpty(),
            questionnaireMapper.mapAnswersWithBoolean(answersWithBoolean).nullIfEmpty()
        )

    private fun List<QuestionItem>.toQuestionModels(): List<QuestionModel> =
        questionnaireMapper.mapQuestions(this)
    // endregion
}
