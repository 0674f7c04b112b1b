/*
 * Pairs each attachment action with the event name string it carries.
 */
package app.attachments

enum class AttachmentActionEvent(val eventName: String) {
    ATTACHMENT_CV_FILE_PICKER_OPENED("fileManagerCV"),
    ATTACHMENT_CV_PREVIEWED("previewCV"),
    ATTACHMENT_OTHER_ADDITIONAL_FILE_PICKER_OPENED("fileManagerAttachments")
}
