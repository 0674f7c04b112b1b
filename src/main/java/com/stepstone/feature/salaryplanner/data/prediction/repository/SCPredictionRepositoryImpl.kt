/*
 * Obtains salary predictions from the remote API, either for survey data passed in or for the
 * survey saved as JSON in preferences. Both paths meet in one private method. It reads the API key
 * from configuration, builds the request with a resolved language code, calls the API and maps the
 * response to the domain result.
 */
package com.stepstone.feature.salaryplanner.data.prediction.repository

import app.data.repository.ConfigRepository
import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.salaryplanner.data.prediction.api.SCPredictionApi
import com.stepstone.feature.salaryplanner.core.prediction.model.PredictionResult
import com.stepstone.feature.salaryplanner.core.prediction.repository.PredictionRepository
import com.stepstone.feature.salaryplanner.model.prediction.remote.request.PredictionRequestBuilder
import com.stepstone.feature.salaryplanner.model.prediction.remote.response.PredictionResponse
import com.stepstone.feature.salaryplanner.model.prediction.remote.response.toDomain
import com.stepstone.feature.salaryplanner.remote.survey.model.SummaryUpdate
import com.stepstone.feature.salaryplanner.remote.survey.model.SurveyLanguage
import com.stepstone.feature.salaryplanner.remote.survey.model.SurveyResponseMapper
import io.reactivex.Single
import io.reactivex.functions.Function
import toothpick.InjectConstructor

@InjectConstructor
class SCPredictionRepositoryImpl(
    private val predictionApi: SCPredictionApi,
    private val preferencesRepository: PreferencesRepository,
    private val configRepository: ConfigRepository,
    private val localeUtil: SCLocaleUtil
) : PredictionRepository {

    /**
     * The stored survey under "SalaryPlannerSurvey" is read and parsed when this method is called,
     * not on subscription, so a parse failure surfaces here rather than as a Single error.
     */
    override fun predictDefault(): Single<PredictionResult> =
        preferencesRepository.getString("SalaryPlannerSurvey")
            .let { SurveyResponseMapper.fromJson(it) }
            .let { predictSurvey(it) }

    override fun predict(surveyData: SummaryUpdate): Single<PredictionResult> =
        predictSurvey(surveyData)

    /**
     * Key lookup, language resolution and request building run eagerly at call time; only the
     * network call waits for subscription, as Retrofit's Single does.
     */
    private fun predictSurvey(surveyData: SummaryUpdate): Single<PredictionResult> = configRepository.getApiKey()
        .let { apiKey ->
            PredictionRequestBuilder.build(surveyData, resolveLanguage(surveyData.userDetails.language))
                .let { predictionApi.predict(apiKey, it) }
        }
        .map(PredictionToDomainMapper)

    /**
     * A null language or code falls back to the app's supported language.
     * Example: code "DE" is lowered to "de" before the lookup.
     */
    private fun resolveLanguage(language: SurveyLanguage?): String = language?.code
        ?.lowercase()
        .let { localeUtil.getLanguageByCode(it ?: localeUtil.supportedLanguageCode) }
        .languageCode

    private object PredictionToDomainMapper : Function<PredictionResponse, PredictionResult> {
        override fun apply(t: PredictionResponse): PredictionResult =
            t.toDomain()
    }
}
