/*
 * Pairs a title string with a message string for one error.
 */
package attachments

data class FileSizeError(
    val errorTitle: String,
    val errorMessage: String
)
