package talent.ui

/**
 * @property supportedFileExtensions list of file extensions to be accepted
 * @property maxFileSizeMb max file size to be accepted, stored as MBs as Int
 * @property displayOtherDocuments feature flag for displaying other file types (non-CV).
 * @property allowMultipleCvs feature flag for allowing more than one CV to be uploaded in the same session.
 */
class UploadConfig(
        val supportedFileExtensions: List<String>,
        val maxFileSizeMb: Int,
        val displayOtherDocuments: Boolean,
        val allowMultipleCvs: Boolean
)
