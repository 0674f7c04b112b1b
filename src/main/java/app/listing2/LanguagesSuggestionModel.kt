/*
 * Keyword for language suggestions, with ids to exclude, none by default.
 */
package app.listing2

data class LanguagesSuggestionModel(val keyword: String, val excludedIds: List<String> = emptyList())
