package app.data.repository

import io.reactivex.Completable
import ui.chip.ChipItem

interface LanguageRepository {
    fun setLanguage(chosenLanguage: String): Completable
    /**
     * Builds the chip items offered for language choice.
     */
    fun getLanguageChips(params: String): List<ChipItem>
}
