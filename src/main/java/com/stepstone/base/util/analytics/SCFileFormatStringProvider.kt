/*
 * Builds the user-facing texts for file upload limits and unsupported formats. Each property reads
 * a localized string resource and fills in the current limits or allowed extensions from
 * ConfigRepository. Nothing is cached, so every read reflects the config and locale at that
 * moment.
 */
package com.stepstone.base.util.analytics

import android.app.Application

import app.data.repository.ConfigRepository

import app.strings.StringIds

import javax.inject.Inject

class SCFileFormatStringProvider @Inject constructor(
    private val context: Application,
    private val configRepository: ConfigRepository
) {

    /**
     * The size is turned into a String before formatting, and the extensions are joined with the
     * default ", " separator. For example, 5 MB with [pdf, doc] fills in "5" and "pdf, doc".
     */
    val applyFileSizeDescription: String
        get() = context.getString(
            StringIds.file_manager_apply_file_size_description,
            configRepository.getSupportedFileSizeInMegabytes().toString(),
            configRepository.getSupportedFileExtensions().joinToString()
        )

    /**
     * Prefix and extension list are joined by one space rather than passed as format arguments, so
     * the prefix resource is used as plain text.
     */
    val unsupportedFileMessage: String
        get() = "${context.getString(StringIds.file_upload_validation_error_file_not_supported_message_prefix)} ${configRepository.getSupportedFileExtensions().joinToString()}"


    /**
     * Title, then ". ", then the prefix and the joined extensions, for example "Title. Prefix pdf,
     * doc".
     */
    val unsupportedFileFullMessage: String
        get() = "${context.getString(StringIds.file_upload_validation_error_file_not_supported_title)}. ${
            context.getString(
                StringIds.file_upload_validation_error_file_not_supported_message_prefix
            )
        } ${configRepository.getSupportedFileExtensions().joinToString()}"

    val unsupportedFileTitle: String
        get() = context.getString(StringIds.file_upload_validation_error_file_not_supported_title)

    /**
     * Unlike applyFileSizeDescription, the size goes in as a raw value, so the message resource's
     * placeholder must accept that type.
     */
    val fileSizeLimitMessage: String
        get() = String.format(
            context.getString(StringIds.file_upload_validation_error_file_size_limit_message),
            configRepository.getSupportedFileSizeInMegabytes()
        )

    val fileSizeLimitFullMessage: String
        get() {
            // Title and formatted message joined by a single space, the same message as
            // fileSizeLimitMessage.
            return String.format(
                "%s %s",
                context.getString(StringIds.file_upload_validation_error_file_size_limit_title),
                String.format(
                    context.getString(StringIds.file_upload_validation_error_file_size_limit_message),
                    configRepository.getSupportedFileSizeInMegabytes()
                )
            )
        }

    val fileSizeLimitTitle: String
        get() = context.getString(StringIds.file_upload_validation_error_file_size_limit_title)

    val totalFilesSizeLimitMessage: String
        get() {
            // Uses the total-size limit, not the per-file limit read by the size properties above.
            val maxSize = configRepository.getSupportedTotalFilesSizeInMegabytes()
            return context.getString(
                StringIds.file_upload_validation_error_total_files_size_limit_exceeded_message,
                maxSize
            )
        }

    val selectSmallerFileMessage: String
        get() = context.getString(StringIds.file_manager_dialog_select_smaller_file_message)
}
