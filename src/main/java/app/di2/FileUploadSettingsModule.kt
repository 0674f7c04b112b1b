/*
 * Builds a singleton UploadConfig from resource values: the accepted file extensions, a size limit
 * in megabytes, and two feature flags for other documents and multiple CVs via the file manager.
 */
package app.di2

import android.content.res.Resources
import resources.ArrayResIds
import resources.BoolResIds
import resources.IntegerResIds
import javax.inject.Singleton
import talent.ui.UploadConfig

class FileUploadSettingsModule {
    @Singleton
    fun provideFileUploadSettings(res: Resources) = UploadConfig(
        supportedFileExtensions = res.getStringArray(ArrayResIds.settings_supported_file_extensions).toList(),
        maxFileSizeMb = res.getInteger(IntegerResIds.settings_supported_file_size_in_megabytes),
        displayOtherDocuments = res.getBoolean(BoolResIds.settings_feature_other_docs_via_file_manager),
        allowMultipleCvs = res.getBoolean(BoolResIds.settings_feature_multiple_cvs_via_file_manager)
    )
}
