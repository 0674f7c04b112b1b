/*
 * Asks SurveyRepository to create a survey for a user id, in the app's supported language, and
 * reports only completion or failure. Building the Completable wraps the id in a SurveyRequest and
 * sends it along with a lowercased language code.
 */
package com.stepstone.feature.salaryplanner.domain.survey.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import app.function.CompletableUseCase
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.core.survey.model.SurveyRequest
import com.stepstone.feature.salaryplanner.core.survey.repository.SurveyRepository
import io.reactivex.Completable
import java.util.Locale
import toothpick.InjectConstructor

@InjectConstructor
class SCCreateSurveyUseCase(private val surveyRepository: SurveyRepository,
                            private val localeUtil: SCLocaleUtil,
                            threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread,
                            rxFactory: SCRxFactory) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(userId: String?): Completable {
        // A null id returns a failing Completable before the request or language code is built.
        if (userId == null) {
            return Completable.error(IllegalArgumentException("Expected a non-null user id"))
        }
        val surveyRequest = SurveyRequest(userId = userId)

        // Locale.UK fixes the lowercasing rules so the device locale cannot change them. For
        // example, "DE" always becomes "de", even under a Turkish default locale where "I" would
        // not lowercase to "i".
        val lang = localeUtil.supportedLanguageCode.lowercase(Locale.UK)

        return surveyRepository.createSurvey(surveyRequest, lang)
    }
}
