package com.stepstone.base.domain.model

import java.io.Serializable

/**
 * One qualification of the server's dictionary; education entries point at it by id.
 */
data class SCQualificationsDictionaryModel(
    val id: Int,
    val name: String
) : Serializable
