/*
 * Picks a drawable for a file by its extension, falling back to a generic document placeholder. A
 * file name is first parsed as a Uri, and the attachment manager extracts its extension before the
 * static table is consulted.
 */
package com.stepstone.feature.filemanager.presentation.view

import android.net.Uri
import androidx.annotation.DrawableRes
import app.data.repository.AttachmentFileManager
import toothpick.InjectConstructor
import drawables.DrawableIds

@InjectConstructor
class SCFileIconProvider(private val attachmentRepository: AttachmentFileManager) {

    @DrawableRes
    fun getIconForExtension(fileExtension: String): Int =
        iconsByExtension[fileExtension] ?: DrawableIds.ic_placeholder_other_document_68x80dp

    @DrawableRes
    fun getIconForFileName(fileName: String): Int {
        val uri = Uri.parse(fileName)
        // A null extension becomes an empty string, which has no entry and so yields the
        // placeholder.
        return getIconForExtension(attachmentRepository.getFileExtension(uri).orEmpty())
    }

    companion object {

        /**
         * Keys are lowercase without a leading dot, and "jpg" and "jpeg" share one icon.
         */
        private val iconsByExtension = mapOf(
            "doc" to DrawableIds.ic_file_type_doc_43x60dp,
            "docx" to DrawableIds.ic_file_type_docx_42x60dp,
            "jpg" to DrawableIds.ic_file_type_jpeg_47x60dp,
            "jpeg" to DrawableIds.ic_file_type_jpeg_47x60dp,
            "odt" to DrawableIds.ic_file_type_odt_42x60dp,
            "pdf" to DrawableIds.ic_file_type_pdf_42x60dp,
            "png" to DrawableIds.ic_file_type_png_47x60dp,
            "rtf" to DrawableIds.ic_file_type_rtf_42x60dp,
            "txt" to DrawableIds.ic_file_type_txt_42x60dp
        )
    }
}
