package com.stepstone.feature.goodco.domain.model

import java.io.Serializable

/**
 * The access token the Good&Co assessment is opened with.
 */
data class TokenModel(val token: String) : Serializable
