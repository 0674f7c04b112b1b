package ui.chip

/**
 * A language offered for a country: its code (e.g. "de") and its locale tag (e.g. "de-DE").
 */
data class LanguageModel(
    val languageCode: String,
    val languageTag: String
)
