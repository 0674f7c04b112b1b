package section

import app.base.ScreenView

interface OtherDocumentsPresenter : ScreenView<OtherDocumentsView> {

    fun onDocumentsSectionLeft()

    /**
     * Tapping the other-documents row leaves the section for the documents screen.
     */
    fun onNavigateRequested() = onDocumentsSectionLeft()
}
