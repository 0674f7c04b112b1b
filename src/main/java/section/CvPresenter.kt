package section

import app.base.ScreenView

interface CvPresenter : ScreenView<CvView> {

    /**
     * The user leaves the section for the CV files: the section is tracked as closed and its badge
     * cleared.
     */
    fun onSectionLeft()

    /**
     * Tapping the CV row leaves the section for the CV upload.
     */
    fun onUploadClicked() = onSectionLeft()
}
