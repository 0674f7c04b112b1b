/*
 * Psyche text of the strength card; nullable, Serializable inside StrengthCardModel.
 */
package com.stepstone.feature.goodco.domain.model

import java.io.Serializable

data class Psyche(val description: String?) : Serializable
