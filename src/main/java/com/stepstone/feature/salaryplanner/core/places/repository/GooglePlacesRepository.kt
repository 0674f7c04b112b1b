package com.stepstone.feature.salaryplanner.core.places.repository

import com.stepstone.feature.salaryplanner.core.places.model.LocationSuggestion
import io.reactivex.Single

/**
 * Cities of the user's country that match a query.
 */
interface GooglePlacesRepository {
    fun searchPlaces(query: String): Single<List<LocationSuggestion>>
}
