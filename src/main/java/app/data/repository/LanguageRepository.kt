package app.data.repository

import io.reactivex.Completable
import ui.chip.LanguageModel

interface LanguageRepository {
    fun setLanguage(chosenLanguage: String): Completable
    /**
     * The languages offered for the given country code.
     */
    fun getLanguages(params: String): List<LanguageModel>
}
