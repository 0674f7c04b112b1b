package com.stepstone.feature.apply.presentation.coverletter

import app.base.ScreenView

/**
 * The cover-letter editor: the view counts characters, enables save, asks before discarding and
 * finishes with the letter; the presenter follows the text and the save, back and discard taps.
 */
interface SCEditCoverLetterContract {

    interface View {
        fun showCharacterCount(count: Int)
        fun updateSaveEnabled(enabled: Boolean)
        fun showDiscardDialog()
        fun finishWithCoverLetter(coverLetter: String?)
    }

    interface Presenter : ScreenView<View> {
        fun initialize(cachedCoverLetter: String?, wasGeneratorUsed: Boolean)
        fun onTextChanged(coverLetter: String?)
        fun onSaveClicked()
        fun onBackPressed()
        fun onDiscardConfirmed()
        fun trackScreenView()
    }
}
