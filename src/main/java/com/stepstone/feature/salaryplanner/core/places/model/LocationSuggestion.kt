package com.stepstone.feature.salaryplanner.core.places.model

/**
 * A city suggested for what the user typed as their work location.
 *
 * @property placeId the place's id at the places service
 * @property city the city's name
 * @property countryCode upper-case ISO code of the city's country
 * @property description the full text of the suggestion, e.g. "Berlin, Germany"
 */
data class LocationSuggestion(
    val placeId: String,
    val city: String,
    val countryCode: String,
    val description: String
)
