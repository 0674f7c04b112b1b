package apply.callbacks

import app.listing2.FileInfoPresentationModel

/**
 * Reports the actions on one file of the list (select, preview, delete), each with its file info.
 */
interface JobAdEventListener {
    fun onLoaded(fileInfo: FileInfoPresentationModel)
    fun onFileClicked(fileInfo: FileInfoPresentationModel)
    fun onFailed(fileInfo: FileInfoPresentationModel)
}
