/*
 * Decides which automatic job alert creation mode, if any, should be used, and emits a single
 * value as an Observable. It reads the stored automatic job alert data and stops early when the
 * stored mode is DONT_CREATE. Otherwise it checks that the user has no email or push alerts, and
 * that the search stored under lastWhatId exists with a what value. It then requires at least one
 * listing viewed since that change. Checking for alerts also overwrites the stored data whenever
 * an alert exists.
 */
package com.stepstone.base.core.singlelisting.domain.interactor

import app.alerts3.AlertFilterListener
import io.reactivex.Observable
import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.util3.AutomaticJobAlertData
import app.util3.JobAlertCreationMode
import app.data.repository.JobAlertRepository
import app.data.repository.PreferencesStorage
import app.data.repository.RecentSearchRepository
import toothpick.InjectConstructor
import app.function.ObservableUseCase

@InjectConstructor
class CheckShouldCreateJobAlertUseCase(threadExecutor: ThreadExecutor,
                                       postExecutionThread: PostExecutionThread,
                                       rxFactory: SCRxFactory,
                                       private val preferencesRepository: PreferencesStorage,
                                       private val searchRepository: RecentSearchRepository,
                                       private val alertsRepository: JobAlertRepository,
                                       private val getEmailAlertListUseCase: AlertFilterListener)
    : ObservableUseCase<JobAlertCreationMode, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: Unit?): Observable<JobAlertCreationMode> {
        val automaticJobAlertData = preferencesRepository.getAutomaticJobAlertData()
        val createAutomaticJobAlert = automaticJobAlertData.createAutomaticJobAlert

        // A stored DONT_CREATE skips every repository and alert lookup and is emitted unchanged.
        return if (createAutomaticJobAlert == JobAlertCreationMode.DONT_CREATE) {
            Single.just(createAutomaticJobAlert)
        } else {
            // The recent search lookup runs even when alerts exist. Its result is ANDed with the
            // negated alert flag, so hasWhat is true only when there are no alerts and the search
            // check passes. For example, with no alerts, a found search with what set and two
            // viewed listings, the stored mode is emitted. With zero viewed listings, DONT_CREATE
            // is emitted.
            checkAlreadyHasEmailAlerts()
                .flatMap { hasAgents -> checkRecentSearch(automaticJobAlertData).map { hasAgents.not() && it } }
                .map { hasWhat ->
                    if (hasWhat && automaticJobAlertData.viewedListingSinceWhatChange.size >= 1) {
                        createAutomaticJobAlert
                    } else {
                        JobAlertCreationMode.DONT_CREATE
                    }
                }
        }.toObservable()
    }

    private fun checkAlreadyHasEmailAlerts(): Single<Boolean> {
        // Email alerts come from the chained listener call, and push alerts are then fetched for
        // the stored country. The result is true if either list is non-empty.
        return getEmailAlertListUseCase.executeChainable()
            .flatMap { emailAlerts ->
                alertsRepository.getAlerts(preferencesRepository.getCountry())
                    .map { pushAlerts ->
                        // any existing alert resets the stored automatic job alert data
                        emailAlerts.isEmpty().let {
                            if(it.not() || pushAlerts.isEmpty().not())
                                preferencesRepository.setAutomaticJobAlertData(AutomaticJobAlertData())
                        }
                        // The stored data is rewritten inside map, so this write happens on each
                        // subscription in which any alert exists.
                        return@map emailAlerts.isEmpty().not() || pushAlerts.isEmpty().not()
                    }
            }
    }

    /**
     * True only when the lookup by lastWhatId succeeded and the search's what is non-null. A
     * failed Result maps to false rather than to an error.
     */
    private fun checkRecentSearch(automaticJobAlertData: AutomaticJobAlertData) =
        searchRepository.getSearchById(automaticJobAlertData.lastWhatId)
            .map { optionalSearch -> optionalSearch.isSuccess && optionalSearch.value.what != null }
}
