/*
 * Creates a job alert from search criteria. It first checks that parameters exist and that email
 * or push is enabled. It then maps the criteria to an alert model, fills in defaults, email, push
 * frequency and source, and hands the model to the alert repository. Validation failures come back
 * as error Completables instead of being thrown, so callers see them when they subscribe.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.base.domain.interactor.CreateJobAlertUseCase
import app.function.CompletableUseCase
import com.stepstone.base.domain.model.CreateAlertParams
import com.stepstone.base.domain.model.AlertModel
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.JobAlertRepository
import com.stepstone.base.domain.repository.PreferencesRepository
import app.data.repository.UserRepository
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class CreateJobAlertFromSearchCriteriaUseCase(private val preferencesRepository: PreferencesRepository,
                                              private val alertRepository: JobAlertRepository,
                                              private val localeUtil: SCLocaleUtil,
                                              private val alertMapper: SCAlertMapper,
                                              private val userRepository: UserRepository,
                                              threadExecutor: ThreadExecutor,
                                              postExecutionThread: PostExecutionThread,
                                              rxFactory: SCRxFactory
) : CompletableUseCase<CreateAlertParams>(threadExecutor, postExecutionThread, rxFactory), CreateJobAlertUseCase {


    /**
     * Example: null parameters give the "params must be provided" error. Parameters with both
     * email and push false give the "push or email alert must be enabled" error. Only if either
     * flag is true does the alert get built.
     */
    override fun execute(parameters: CreateAlertParams?): Completable {
        return parameters?.let {
            if(parameters.isEmailEnabled || parameters.isPushEnabled) {
                // buildAlert runs when execute is called, not on subscription, so the cached user
                // and the stored country are read at call time.
                alertRepository.createAlert(buildAlert(parameters))
            } else {
                Completable.error(IllegalArgumentException("push or email alert must be enabled"))
            }

        } ?: Completable.error(IllegalArgumentException("params must be provided"))

    }

    /**
     * Each step returns the same model through apply, so they chain. They touch separate fields:
     * enabled and language, then email, frequency and job agent source.
     */
    private fun buildAlert(params: CreateAlertParams): AlertModel {
        return mapAlert(params)
                .applyDefaults()
                .applyUserEmail(params)
                .applyPushFrequency(params)
                .applyCriteria(params)
    }


    private fun mapAlert(params: CreateAlertParams) = alertMapper.map(params.criteria)

    /**
     * If email is enabled but no user is cached, the email keeps whatever value the mapper
     * produced.
     */
    private fun AlertModel.applyUserEmail(params: CreateAlertParams) = apply {
        if (params.isEmailEnabled) {
            val user = userRepository.getCachedUser()
            user?.let {
                this.email = user.email
            }
        }
    }

    private fun AlertModel.applyPushFrequency(params: CreateAlertParams) = apply {
        if (params.isPushEnabled) {
            // Without push, the frequency stays as the mapper produced it.
            this.frequency = SyncFrequency.INSTANTLY
        }
    }

    private fun AlertModel.applyCriteria(params: CreateAlertParams) = apply {
        this.jobAgentSource = params.jobAgentSource
    }

    private fun AlertModel.applyDefaults() = apply {
        this.enabled = true
        this.language = currentLanguageCode
    }

    /**
     * Recomputed on every read from the country stored in preferences, so a country change is
     * picked up by the next alert built.
     */
    private val currentLanguageCode: String
        get() {
            val country = preferencesRepository.getCountry()
            return localeUtil.getLocaleLanguageForCountry(country).languageCode
        }
}
