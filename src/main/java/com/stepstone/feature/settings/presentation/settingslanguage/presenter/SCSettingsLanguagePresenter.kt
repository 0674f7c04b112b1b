/*
 * Presents language settings through the FilterView interface as a single-choice list.
 * applyFilters loads the language model and remembers the position selected at load time. It must
 * run before getFilterNames, getFilterCount or selectFilter, because those dereference the model
 * with !!. selectFilter stores the choice and starts a language change only when the choice
 * differs from the loaded position. When that change completes, LanguageChangeObserver
 * synchronizes applied and saved jobs and logs the new code. On failure, it only logs the error.
 */
package com.stepstone.feature.settings.presentation.settingslanguage.presenter

import app.base.BasePresenter
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase
import com.stepstone.feature.settings.domain.interactor.SCGetCurrentLanguageSettingsUseCase
import com.stepstone.feature.settings.domain.interactor.SCSetLanguageSettingsUseCase
import app.filters.FilterView
import app.log.Logger
import app.settings.model.SettingsLanguageModel
import app.rx.CallbackCompletableObserver
import toothpick.InjectConstructor
import tracking.SettingsPageViewTrackingRepository

@InjectConstructor
class SCSettingsLanguagePresenter(
    private val languageGetUseCase: SCGetCurrentLanguageSettingsUseCase,
    private val languageSetUseCase: SCSetLanguageSettingsUseCase,
    private val settingsPageViewTrackingRepository: SettingsPageViewTrackingRepository,
    private val syncAppliedJobsUseCase: SCSynchronizeAppliedJobsUseCase,
    private val syncSavedJobsUseCase: SCSynchronizeSavedJobsUseCase

) : BasePresenter<Any>(), FilterView {

    /**
     * This is the latest chosen index, and LanguageChangeObserver reads it when logging.
     */
    private var languageSelectedIndex: Int = 0
    private var initialLanguageIndex = 0

    /**
     * Stays null until applyFilters runs.
     */
    private var languageModel: SettingsLanguageModel? = null

    override fun trackPageView() {
        settingsPageViewTrackingRepository.trackChooseLanguage()
    }

    override fun selectFilter(index: Int) {
        languageSelectedIndex = index
        // For example, if the language loaded at position 2, choosing 0 sets languageCodes[0],
        // while choosing 2 starts no call.
        if (index != initialLanguageIndex) {
            languageSetUseCase.execute(LanguageChangeObserver(), languageModel!!.languageCodes[index])
        }
    }

    override fun getFilterCount(): Int {
        // Returns the loaded selected position, not the number of names.
        return languageModel!!.languagePositionSelected
    }

    override fun applyFilters() {
        languageModel = languageGetUseCase.execute()
        initialLanguageIndex = languageModel!!.languagePositionSelected
    }

    override fun getFilterNames(): List<String> {
        return languageModel!!.languageNames
    }

    /**
     * An inner class, so it can read languageModel and languageSelectedIndex and reach the sync
     * use cases.
     */
    inner class LanguageChangeObserver : CallbackCompletableObserver() {
        override fun onError(e: Throwable) {
            Logger.printer.log("Language change's failed %s", e.localizedMessage)
        }

        override fun onComplete() {
            // Jobs are synchronized only after the language change succeeds.
            syncAppliedJobsUseCase.execute()
            syncSavedJobsUseCase.execute()
            Logger.printer.log("Language changed to %s", languageModel!!.languageCodes[languageSelectedIndex])
        }
    }
}
