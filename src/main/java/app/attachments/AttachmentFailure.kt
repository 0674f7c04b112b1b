/*
 * Sealed Throwable hierarchy for attachment errors; its single case is a singleton unknown
 * failure.
 */
package app.attachments

sealed class AttachmentFailure : Throwable() {
    object UnknownFailure : AttachmentFailure()
}
