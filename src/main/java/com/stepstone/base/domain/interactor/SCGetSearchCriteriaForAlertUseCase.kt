package com.stepstone.base.domain.interactor

import app.data.repository.JobSearchRepository
import app.function.SingleUseCase
import app.listing2.AlertCriteriaModel
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Single

/**
 * Resolves the search criteria an alert is to be created from (a recent search or a listing) through the job search
 * repository.
 */
class SCGetSearchCriteriaForAlertUseCase(
    private val jobSearchRepository: JobSearchRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<SearchCriteriaModel, AlertCriteriaModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: AlertCriteriaModel?): Single<SearchCriteriaModel> =
        params?.let { jobSearchRepository.getSearchCriteria(it) }
            ?: Single.error(IllegalArgumentException("params must be not-null"))
}
