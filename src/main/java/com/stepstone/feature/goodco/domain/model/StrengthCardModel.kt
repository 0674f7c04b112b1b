package com.stepstone.feature.goodco.domain.model

import java.io.Serializable

/**
 * The user's strength card: its image, the top archetype's name, the psyche description and the
 * archetypes in rank order. Passed to fragments as a Serializable argument.
 */
data class StrengthCardModel(
    var strengthCardUrl: String,
    val archetypeName: String?,
    val psyche: Psyche,
    val archetypes: List<Model>
) : Serializable {

    val imageUrl: String get() = strengthCardUrl
}
