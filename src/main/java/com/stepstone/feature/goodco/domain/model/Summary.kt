package com.stepstone.feature.goodco.domain.model

import java.io.Serializable

/**
 * Summary flags as the server gave them; null means the server did not send the field.
 */
data class Summary(
    val inActiveApplicationExists: Boolean?,
    val fixWasAdded: Boolean?,
    val justFinishedRegistration: Boolean?,
    val loginLinkEmail: String?
) : Serializable
