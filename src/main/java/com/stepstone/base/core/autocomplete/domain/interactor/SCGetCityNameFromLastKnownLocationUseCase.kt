/*
 * Exposes the location name reported by LocationService.getCurrentLocationName as a SingleUseCase,
 * returning that Single directly. Its params are unused, and the base class handles threading with
 * the injected executor, post-execution thread and Rx factory.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import io.reactivex.Single
import app.function.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import suggest.LocationService
import toothpick.InjectConstructor

@InjectConstructor
class SCGetCityNameFromLastKnownLocationUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val locationRepository: LocationService
) : SingleUseCase<String, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Unit?): Single<String> {
        return locationRepository.getCurrentLocationName()
    }

}
