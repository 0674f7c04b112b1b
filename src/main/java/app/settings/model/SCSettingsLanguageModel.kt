/*
 * Holds a selected position together with lists of language codes and language names.
 */
package app.settings.model

data class SCSettingsLanguageModel(
        val languagePositionSelected: Int,
        val languageCodes: List<String>,
        val languageNames: List<String>) {


    /**
     * Produces the same text a data class would generate, with all three properties listed.
     */
    override fun toString(): String {
        return "SCSettingsLanguageModel(languagePositionSelected=$languagePositionSelected, " +
                "languageCodes=$languageCodes, " +
                "languageNames=$languageNames)"
    }
}
