/*
 * Decides whether to ask for an app rating, using a session counter and a next-request timestamp
 * kept in preferences. start increments the counter, and stop sets the next request 14 days after
 * now. observeConnected combines these with a config flag and a repository check.
 */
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

    companion object {}

    override fun start() {
        preferencesRepository.setAppRatingSessionCount(preferencesRepository.getAppRatingSessionCount() + 1)
    }

    override fun stop() {
        preferencesRepository.setNextAppRatingRequestTimestamp(
            dateProvider.currentTimeMillis() + TimeUnit.DAYS.toMillis(
                14
            ))
    }

    /**
     * True only if rating is enabled, the timestamp has passed, and either there are 5 or more
     * sessions or the zipped check holds; for example, 4 sessions with a false check give false.
     */
    override fun observeConnected(): Single<Boolean> =
        observeRatingEligibility().map { isAppliedAndListingSaved ->
            configRepository.isAppRatingEnabled() &&
                    preferencesRepository.getNextAppRatingRequestTimestamp() <= dateProvider.currentTimeMillis() &&
                    (preferencesRepository.getAppRatingSessionCount() >= 5 || isAppliedAndListingSaved)
        }


    private fun observeRatingEligibility(): Single<Boolean> =
        with(eventRepository) {
            isCidValid().zipWith(hasCid(), { applied, saved -> applied && saved })
        }
}
