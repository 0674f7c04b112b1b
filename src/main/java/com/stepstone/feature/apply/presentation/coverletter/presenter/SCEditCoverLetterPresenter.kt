/*
 * Holds the state of a cover-letter editing screen and decides what the view shows and how the
 * screen closes. initialize stores the starting text and the generator flag, then runs the same
 * refresh as a text change, so the counter and the save state are correct before any edits. Each
 * later text change repeats that refresh. Save, back and discard compare the current text with the
 * starting text to choose the tracking events and the text passed to finishWithCoverLetter.
 */
package com.stepstone.feature.apply.presentation.coverletter.presenter

import app.data.repository.ListingTracker
import app.data.repository.SearchTracker
import app.base.BasePresenter
import com.stepstone.feature.apply.presentation.coverletter.SCEditCoverLetterContract
import toothpick.InjectConstructor

@InjectConstructor
class SCEditCoverLetterPresenter(
    private val pageViewTrackingRepository: SearchTracker,
    private val eventTrackingRepository: ListingTracker
) : SCEditCoverLetterContract.Presenter, BasePresenter<SCEditCoverLetterContract.View>() {

    private var wasGeneratorUsed: Boolean = false

    private var originalCoverLetter: String? = null
    private var coverLetter: String? = null

    override fun initialize(cachedCoverLetter: String?, wasGeneratorUsed: Boolean) {
        originalCoverLetter = cachedCoverLetter
        this.wasGeneratorUsed = wasGeneratorUsed
        // Reuses the text-change path so the character count and the save state match the starting
        // text.
        onTextChanged(cachedCoverLetter)
    }

    override fun onTextChanged(coverLetter: String?) {
        this.coverLetter = coverLetter
        updateCharacterCounter()
        updateSaveButton()
    }

    override fun onSaveClicked() {
        // The change event fires only when the text differs from the start, e.g. "" versus "Hi".
        // The saved event follows on every save.
        if (coverLetter != originalCoverLetter) {
            eventTrackingRepository.trackCoverLetterChanged()
        }
        eventTrackingRepository.trackCoverLetterSaved()
        view?.finishWithCoverLetter(coverLetter)
    }

    override fun onBackPressed() {
        when {
            wasGeneratorUsed -> view?.showDiscardDialog()
            // Unchanged text closes at once with no dialog. Two nulls also compare equal here.
            originalCoverLetter.equals(coverLetter) -> view?.finishWithCoverLetter(coverLetter)
            else -> view?.showDiscardDialog()
        }
    }

    override fun onDiscardConfirmed() {
        if (wasGeneratorUsed) {
            eventTrackingRepository.trackGeneratedCoverLetterDiscarded()
            view?.finishWithCoverLetter(null)
        } else {
            // Without the generator, discard returns the starting text instead of null.
            view?.finishWithCoverLetter(originalCoverLetter)
        }
    }

    override fun trackScreenView() {
        pageViewTrackingRepository.trackEditCoverLetterPage()
    }

    private fun updateCharacterCounter() {
        view?.showCharacterCount(coverLetter?.length ?: 0)
    }

    private fun updateSaveButton() {
        // Save is enabled for any non-blank text, or whenever the generator was used. For example,
        // "   " alone keeps it off.
        view?.updateSaveEnabled(!coverLetter.isNullOrBlank() || wasGeneratorUsed)
    }
}
