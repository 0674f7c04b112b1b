/*
 * Creates one automatic job alert from the user's recent search, shaped by the given creation
 * mode, then clears the stored automatic job alert data. The recent search Result is loaded first.
 * On success, the mode decides whether the alert gets a daily push frequency, the user's email, or
 * both. The search is mapped to a search model and handed, with preference country and language,
 * to the alert-creation observer. A failed Result completes without creating an alert or touching
 * preferences.
 */
package com.stepstone.base.core.singlelisting.domain.interactor

import app.alerts3.AlertModelObserver
import app.analytics.events2.ApplySource
import io.reactivex.Completable
import io.reactivex.Single
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.model.SavedSearch
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.util3.AutomaticJobAlertData
import app.util3.JobAlertCreationMode
import mapping.toAlertSource
import app.data.repository.PreferencesStorage
import app.data.repository.RecentSearchRepository
import result.Result
import toothpick.InjectConstructor
import app.function.CompletableUseCase

@InjectConstructor
class CreateAutomaticJobAgentUseCase(threadExecutor: ThreadExecutor,
                                     postExecutionThread: PostExecutionThread,
                                     rxFactory: SCRxFactory,
                                     private val userProvider: SCUserProvider,
                                     private val criteriaMapper: SCSearchCriteriaMapper,
                                     private val createAlertUseCase: AlertModelObserver,
                                     private val preferencesRepository: PreferencesStorage,
                                     private val searchRepository: RecentSearchRepository) : CompletableUseCase<JobAlertCreationMode>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: JobAlertCreationMode?): Completable {
        return getRecentSearches().flatMapCompletable {
            if (it.isSuccess) {
                var frequency: SyncFrequency? = null
                var email: String? = null
                // For example, CREATE_BOTH sets ONCE_A_DAY and the current user's email. A null
                // mode or any other mode leaves both null, and the alert is still built and
                // created.
                when (params) {
                    JobAlertCreationMode.CREATE_PUSH -> frequency = SyncFrequency.ONCE_A_DAY
                    // The email stays null when there is no current user.
                    JobAlertCreationMode.CREATE_EMAIL -> email = userProvider.user?.email
                    JobAlertCreationMode.CREATE_BOTH -> {
                        frequency = SyncFrequency.ONCE_A_DAY
                        email = userProvider.user?.email
                    }
                    else -> {
                    }
                }
                val recentSearch = it.value
                val searchModel = criteriaMapper.searchToSearchModel(recentSearch)
                // Country and language are read from preferences each time the alert is built. The
                // source is marked as automatic creation.
                val alert = SCAlertModel(
                    null,
                    searchModel,
                    frequency,
                    true,
                    preferencesRepository.getCountry(),
                    preferencesRepository.getLanguage(),
                    email,
                    ApplySource.AUTOMATIC_CREATION.toAlertSource(),
                    false
                )
                // The reset is chained with andThen, so it runs only after alert creation
                // completes. If creation fails, the stored data is kept and the error reaches the
                // subscriber.
                createAlertUseCase.createCompletable(alert)
                    .andThen(Completable.fromCallable { preferencesRepository.setAutomaticJobAlertData(AutomaticJobAlertData()) })
            } else {
                // A failed recent search Result ends quietly instead of raising an error.
                Completable.complete()
            }
        }
    }

    private fun getRecentSearches(): Single<Result<SavedSearch>> {
        return searchRepository.getRecentSearchesResult()
    }
}
