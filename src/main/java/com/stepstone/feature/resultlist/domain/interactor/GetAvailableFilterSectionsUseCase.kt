/*
 * Returns the filter sections available for search and prefers the local cache. When connected, it
 * reads the cached sections, and only if that cache is empty does it refresh from the repository
 * and read the cache again. Offline, it fails at once with a no-connection error. Threading is
 * left to the SingleUseCase base class, which is built from the executors and the rx factory.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.data.repository.FiltersRepository
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.SingleUseCase
import app.session.SCRequestResponseError
import io.reactivex.Single
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject

class GetAvailableFilterSectionsUseCase @Inject constructor(
    private val filtersRepository: FiltersRepository,
    private val connectionChecker: SCConnectionChecker,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
) : SingleUseCase<List<FilterSection>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Unit?): Single<List<FilterSection>> =
        if (connectionChecker.isConnected) {
            filtersRepository.getCachedFilters()
                .flatMap { filterSections ->
                    if (filterSections.isEmpty()) {
                        // The refresh must complete before the second cache read; if the cache is
                        // still empty afterwards, that empty list is emitted as it is.
                        filtersRepository.refreshFilters()
                            .andThen(filtersRepository.getCachedFilters())
                    } else {
                        Single.just(filterSections)
                    }
                }
        } else {
            Single.error(SCRequestResponseError(NoConnectionError()))
        }
}
