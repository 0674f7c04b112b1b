/*
 * Turns a location name into map coordinates by delegating to LocationService.geocodeLocation
 * inside the SingleUseCase base. That base receives the thread executor, post-execution thread and
 * Rx factory.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import io.reactivex.Single
import app.function.SingleUseCase
import com.google.android.gms.maps.model.LatLng
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import suggest.LocationService
import toothpick.InjectConstructor

@InjectConstructor
class GetCoordinatesFormLocationNameUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val locationRepository: LocationService
) : SingleUseCase<LatLng, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<LatLng> {
        return if (params == null) {
            // A null name is reported through the error Single rather than thrown.
            Single.error(IllegalArgumentException("location name must be provided"))
        } else {
            locationRepository.geocodeLocation(params)
        }
    }

}
