package com.stepstone.base.domain.model

/**
 * How well a user speaks a language, from basic to native; stored and parcelled by name.
 */
enum class ProficiencyLevel {
    BASIC,
    LIMITED,
    PROFESSIONAL,
    FULL,
    NATIVE
}
