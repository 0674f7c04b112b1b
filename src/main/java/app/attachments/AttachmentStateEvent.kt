/*
 * Pairs each added or updated change to CV or other attachments with its human-readable event
 * name.
 */
package app.attachments

enum class AttachmentStateEvent(val eventName: String) {
    ATTACHMENT_CV_ADDED("CV Added"),
    ATTACHMENT_CV_UPDATED("CV Updated"),
    ATTACHMENT_OTHER_ADDITIONAL_ADDED("Other Attachments Added"),
    ATTACHMENT_OTHER_ADDITIONAL_UPDATED("Other Attachments Updated")
}
