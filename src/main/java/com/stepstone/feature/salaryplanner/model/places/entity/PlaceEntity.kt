package com.stepstone.feature.salaryplanner.model.places.entity

import com.stepstone.feature.salaryplanner.core.places.model.LocationSuggestion

/**
 * A place as the places service predicts it: its id, its primary text (the name), the country searched in and
 * its full text.
 */
data class PlaceEntity(
    val placeId: String,
    val name: String,
    val countryCode: String,
    val fullText: String
)

fun PlaceEntity.toDomain() = LocationSuggestion(
    placeId = placeId,
    city = name,
    countryCode = countryCode,
    description = fullText
)

fun List<PlaceEntity>.toDomain(): List<LocationSuggestion> = map { it.toDomain() }
