package com.stepstone.base.domain.model

import java.io.Serializable

/**
 * One language the server suggests for a typed query.
 */
data class SCLanguageAutosuggestionModel(
    val id: Int?,
    val name: String
) : Serializable
