/*
 * Serves city suggestions for a free-text query: it asks the places wrapper for cities in the
 * country saved in preferences and maps the resulting place entities to domain suggestions.
 * Building the repository initializes the wrapper with the configured API key, so the wrapper has
 * a key before any search can run. Each search returns a Single that emits one mapped list or the
 * wrapper's error.
 */
package com.stepstone.feature.salaryplanner.data.places.repository

import app.data.repository.ConfigRepository
import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.feature.salaryplanner.data.places.wrapper.SCGooglePlacesWrapper
import com.stepstone.feature.salaryplanner.core.places.model.LocationSuggestion
import com.stepstone.feature.salaryplanner.core.places.repository.GooglePlacesRepository
import com.stepstone.feature.salaryplanner.model.places.entity.PlaceEntity
import com.stepstone.feature.salaryplanner.model.places.entity.toDomain
import io.reactivex.Single
import io.reactivex.functions.Function
import toothpick.InjectConstructor

@InjectConstructor
class SCGooglePlacesRepositoryImpl(
    private val googlePlacesWrapper: SCGooglePlacesWrapper,
    preferencesRepository: PreferencesRepository,
    configRepository: ConfigRepository
) : GooglePlacesRepository {

    private val preferencesRepository: PreferencesRepository = preferencesRepository

    init {
        // Runs once per repository instance, inside the constructor, so no search can start before
        // the key is set.
        googlePlacesWrapper.initialize(configRepository.googlePlacesApiKey)
    }

    /**
     * The country is read when this method is called, so each search uses the current preference
     * rather than one captured at construction.
     */
    override fun searchPlaces(query: String): Single<List<LocationSuggestion>> =
        preferencesRepository.getCountry()
            .let {
                googlePlacesWrapper.searchCities(it, query)
                    .map(PlacesToDomainMapper)
            }

    private object PlacesToDomainMapper : Function<List<PlaceEntity>, List<LocationSuggestion>> {
        override fun apply(t: List<PlaceEntity>): List<LocationSuggestion> {
            return t.toDomain()
        }
    }
}
