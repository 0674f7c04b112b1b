/*
 * Holds upload settings: accepted file extensions, a size limit in megabytes, and two flags, each
 * exposed only through a read-only property.
 */
package app.upload

class CvUploadConfig(
    private val supportedFileExtensions: List<String>,
    private val maxFileSizeMb: Int,
    private val displayOtherDocuments: Boolean,
    private val allowMultipleCvs: Boolean,
) {
  val isAllowMultipleCvs: Boolean
    get() = allowMultipleCvs

  val isDisplayOtherDocuments: Boolean
    get() = displayOtherDocuments

  /**
   * Despite the get prefix, this is a property rather than a function, so callers read it without
   * parentheses.
   */
  val getMaxFileSizeMb: Int
    get() = maxFileSizeMb

  val getSupportedFileExtensions: List<String>
    get() = supportedFileExtensions
}
