package com.stepstone.base.data.service

import io.reactivex.Single
import com.stepstone.base.core.common.os.SCDateProvider
import app.data.repository.CidValueRepository
import app.data.repository.ConfigRepository
import app.data.repository.PreferencesStorage
import app.contract.NetworkStatusSource
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAppRatingServiceImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val preferencesRepository: PreferencesStorage,
    private val dateProvider: SCDateProvider,
    private val eventRepository: CidValueRepository,
) : NetworkStatusSource {

    companion object

    override fun start() {
        // Counts app starts; five or more makes the prompt eligible without applied-and-saved.
        preferencesRepository.appStartCount += 1
    }

    override fun stop() {
        // Postpones the next prompt by 14 days from now.
        preferencesRepository.nextPromptTime =
            dateProvider.currentTimeMillis() + TimeUnit.DAYS.toMillis(
                14
            )
    }

    /**
     * Shows the prompt only if it is enabled in config, the postponement has passed, and either
     * five starts or both applied and saved hold.
     */
    override fun observeConnected(): Single<Boolean> =
        observeRatingEligibility().map { isAppliedAndListingSaved ->
            configRepository.isRatingPromptEnabled() &&
                    preferencesRepository.nextPromptTime <= dateProvider.currentTimeMillis() &&
                    (preferencesRepository.appStartCount >= 5 || isAppliedAndListingSaved)
        }


    private fun observeRatingEligibility(): Single<Boolean> =
        with(eventRepository) {
            // Both sources must emit before zip emits one combined value.
            observeApplied().zipWith(observeSaved(), { applied, saved -> applied && saved })
        }
}
