package vf

/**
 * What the user typed and the locale the language suggestions are wanted in.
 */
data class LanguageAutosuggestionParams(
    val query: String,
    val locale: String
)
