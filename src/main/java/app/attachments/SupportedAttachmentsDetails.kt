/*
 * Holds the file extensions accepted for attachments and the maximum file size in megabytes.
 */
package app.attachments

data class SupportedAttachmentsDetails(
    val supportedFileExtensions: List<String>,
    val maxFileSizeMb: Int
)
