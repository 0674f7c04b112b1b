package model

import java.io.File

/**
 * A cover letter being written or edited: its text, its file name ("<title>.pdf") and, once saved,
 * its local file.
 */
data class CoverLetterDocument(
    val content: String,
    val name: String,
    val file: File? = null
) {

    /**
     * The file name without its ".pdf" extension.
     */
    val title: String
        get() = name.removeSuffix(".pdf")
}
