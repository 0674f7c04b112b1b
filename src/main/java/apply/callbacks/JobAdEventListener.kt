package apply.callbacks

import app.listing2.FileInfoPresentationModel

/**
 * Reports the outcome of one file's loading, removal or failure, each with its file info.
 */
interface JobAdEventListener {
    fun onLoaded(fileInfo: FileInfoPresentationModel)
    fun onRemoved(fileInfo: FileInfoPresentationModel)
    fun onFailed(fileInfo: FileInfoPresentationModel)
}
