package com.stepstone.base.domain.model

/**
 * What the user typed and the locale the language suggestions are wanted in.
 */
data class LanguageAutosuggestionParams(
    val query: String,
    val locale: String
)
