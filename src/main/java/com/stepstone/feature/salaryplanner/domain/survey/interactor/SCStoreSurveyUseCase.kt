package com.stepstone.feature.salaryplanner.domain.survey.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import com.stepstone.base.domain.repository.PreferencesRepository
import app.function.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyStoreRequest
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyAnswers
import com.stepstone.feature.salaryplanner.data.remote.model.SurveyAnswersMapper
import com.stepstone.feature.salaryplanner.data.remote.model.SurveyResponseMapper
import com.stepstone.feature.salaryplanner.ui.city.view.validation.CityValidator
import com.stepstone.feature.salaryplanner.ui.contract.view.validation.ContractKindValidator
import com.stepstone.feature.salaryplanner.ui.workstatus.view.validation.CurrencyValidator
import com.stepstone.feature.salaryplanner.ui.workstatus.view.validation.WorkStatusDetailValidator
import com.stepstone.feature.salaryplanner.ui.workstatus.view.validation.WorkStatusValidator
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class SCStoreSurveyUseCase(
    private val preferencesRepository: PreferencesRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<SurveyStoreRequest>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(request: SurveyStoreRequest?): Completable {
        if (request == null) {
            return Completable.error(IllegalArgumentException("Expected a non-null survey answers request"))
        }
        return Completable.fromCallable {
            // The stored survey is read inside the callable, so the preferences read, merge and
            // write all happen on subscription, off the caller's thread.
            val storedSurvey = SurveyResponseMapper.fromJson(preferencesRepository.survey)
            // Answers are mapped twice to convert the request's answer model into SurveyAnswers
            // before merging.
            val answers = SurveyAnswersMapper.map(SurveyAnswersMapper.map(request.answers))
            // The stored survey is the base, so fields other than answers and userId are kept,
            // while userId always comes from the request.
            val surveyToStore = storedSurvey.copy(
                answers = mergeAnswers(answers, storedSurvey.answers),
                userId = request.userId
            )
            val surveyJson = SurveyResponseMapper.toJson(surveyToStore)
            preferencesRepository.storeSurvey(surveyJson)
        }
    }

    // New answers win; missing ones fall back to the stored survey
    private fun mergeAnswers(newAnswers: SurveyAnswers, oldAnswers: SurveyAnswers) =
        newAnswers.copy(
            experienceYears = newAnswers.experienceYears ?: oldAnswers.experienceYears,
            educationLevel = newAnswers.educationLevel ?: oldAnswers.educationLevel,
            jobTitle = newAnswers.jobTitle ?: oldAnswers.jobTitle,
            employer = newAnswers.employer ?: oldAnswers.employer,
            contract = newAnswers.contract ?: oldAnswers.contract,
            cityId = newAnswers.cityId ?: oldAnswers.cityId,
            region = newAnswers.region ?: oldAnswers.region,
            country = newAnswers.country ?: oldAnswers.country,
            workModel = newAnswers.workModel ?: oldAnswers.workModel,
            industry = newAnswers.industry ?: oldAnswers.industry,
            contractKindName = resolveContractKindName(newAnswers, oldAnswers),
            seniority = newAnswers.seniority ?: oldAnswers.seniority,
            cityName = resolveCityName(newAnswers, oldAnswers),
            workStatus = newAnswers.workStatus ?: oldAnswers.workStatus,
            workStatusDetail = resolveWorkStatusDetail(newAnswers, oldAnswers),
            contractKind = newAnswers.contractKind ?: oldAnswers.contractKind,
            benefits = newAnswers.benefits ?: oldAnswers.benefits,
            skills = newAnswers.skills ?: oldAnswers.skills,
            salaryFrom = resolveSalaryFrom(newAnswers, oldAnswers),
            salaryTo = resolveSalaryTo(newAnswers, oldAnswers),
            currencyCode = resolveCurrencyCode(newAnswers, oldAnswers),
            notes = newAnswers.notes ?: oldAnswers.notes,
            salaryPeriod = newAnswers.salaryPeriod ?: oldAnswers.salaryPeriod
        )

    /**
     * The name is kept when no new contract kind is given or it passes validation; a new, invalid
     * kind clears the name, even a stored one.
     */
    private fun resolveContractKindName(newAnswers: SurveyAnswers, oldAnswers: SurveyAnswers) =
        if (newAnswers.contractKind?.let { ContractKindValidator.isValid(it) } != false) {
            newAnswers.contractKindName ?: oldAnswers.contractKindName
        } else {
            null
        }

    /**
     * Same rule for the city: a new city id that fails validation drops any city name, so a name
     * never outlives its id.
     */
    private fun resolveCityName(newAnswers: SurveyAnswers, oldAnswers: SurveyAnswers) =
        if (newAnswers.cityId?.let { CityValidator.isValid(it) } != false) {
            newAnswers.cityName ?: oldAnswers.cityName
        } else {
            null
        }

    /**
     * The detail only survives while the new answers carry a non-empty work status; an empty or
     * missing status clears it.
     */
    private fun resolveWorkStatusDetail(newAnswers: SurveyAnswers, oldAnswers: SurveyAnswers) =
        if (!WorkStatusValidator.isEmpty(newAnswers.workStatus)) {
            newAnswers.workStatusDetail ?: oldAnswers.workStatusDetail
        } else {
            null
        }

    /**
     * The lower salary bound needs a work status, a detail and a valid currency in the new
     * answers; otherwise it is cleared even if stored.
     */
    private fun resolveSalaryFrom(newAnswers: SurveyAnswers, oldAnswers: SurveyAnswers) =
        if (!WorkStatusValidator.isEmpty(newAnswers.workStatus) &&
            !WorkStatusDetailValidator.isEmpty(newAnswers.workStatusDetail) &&
            CurrencyValidator.isValid(newAnswers.currencyCode)
        ) {
            newAnswers.salaryFrom ?: oldAnswers.salaryFrom
        } else {
            null
        }

    /**
     * Unlike salaryFrom, the upper bound depends only on the work status, not on the detail or
     * currency.
     */
    private fun resolveSalaryTo(newAnswers: SurveyAnswers, oldAnswers: SurveyAnswers) =
        if (!WorkStatusValidator.isEmpty(newAnswers.workStatus)) {
            newAnswers.salaryTo ?: oldAnswers.salaryTo
        } else {
            null
        }

    /**
     * The currency is kept when status and detail are present, without validating it, so
     * salaryFrom may still be cleared while the currency stays.
     */
    private fun resolveCurrencyCode(newAnswers: SurveyAnswers, oldAnswers: SurveyAnswers) =
        if (!WorkStatusValidator.isEmpty(newAnswers.workStatus) &&
            !WorkStatusDetailValidator.isEmpty(newAnswers.workStatusDetail)
        ) {
            newAnswers.currencyCode ?: oldAnswers.currencyCode
        } else {
            null
        }
}
