package filemanager

/**
 * Page views of the file manager, one per attachment type it manages.
 */
interface FileManagerPageViewTrackingRepository {

    fun trackPageView(attachmentType: String)
}
