package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.CreateAlertParams
import io.reactivex.Completable

/**
 * Creates a job alert from search criteria; fails when the parameters are missing or no channel is on.
 */
interface CreateJobAlertUseCase {

    fun execute(parameters: CreateAlertParams?): Completable
}
