/*
 * Exposes the place search of GooglePlacesRepository as a single-shot use case that yields
 * LocationSuggestion items for a keyword. The SingleUseCase base receives the thread executor,
 * post-execution thread and Rx factory, and this class only builds the Single.
 */
package com.stepstone.feature.salaryplanner.domain.places.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import app.function.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.core.places.model.LocationSuggestion
import com.stepstone.feature.salaryplanner.core.places.repository.GooglePlacesRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SCGetGooglePlacesUseCase(private val googlePlacesRepository: GooglePlacesRepository,
                               threadExecutor: ThreadExecutor,
                               postExecutionThread: PostExecutionThread,
                               rxFactory: SCRxFactory) : SingleUseCase<List<LocationSuggestion>, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null keyword never reaches the repository. It gives a failing Single, so subscribers get
     * IllegalArgumentException in onError instead of a thrown exception. An empty keyword is
     * passed through unchanged.
     */
    override fun buildUseCaseSingle(keyword: String?): Single<List<LocationSuggestion>> =
        if (keyword != null) {
            googlePlacesRepository.searchPlaces(keyword)
        } else {
            Single.error(IllegalArgumentException("Expected a non-null query parameter"))
        }
}
