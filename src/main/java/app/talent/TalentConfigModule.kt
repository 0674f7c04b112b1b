/*
 * Dagger module that derives the upload settings from the talent UploadConfig. It copies the file
 * extensions, the size limit in megabytes, the other-documents flag and the multiple-CV flag.
 */
package app.talent

import app.upload.CvUploadConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import talent.ui.UploadConfig

@Module
class TalentConfigModule {

    @Singleton
    @Provides
    fun provideCvUploadConfig(talentConfig: UploadConfig): CvUploadConfig {
        return CvUploadConfig(
            talentConfig.supportedFileExtensions,
            talentConfig.maxFileSizeMb,
            talentConfig.displayOtherDocuments,
            talentConfig.allowMultipleCvs,
        )
    }
}
