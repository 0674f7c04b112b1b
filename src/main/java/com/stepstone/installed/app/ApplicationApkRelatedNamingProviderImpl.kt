/*
 * Supplies BrandSettings values: brandName is read from the registration_app_name string resource
 * on each access, while brandCode and brandUrl are fixed strings.
 */
package com.stepstone.installed.app

import android.app.Application
import javax.inject.Singleton
import app.brand.BrandSettings
import toothpick.InjectConstructor
import tu.R

@Singleton
@InjectConstructor
internal class ApplicationApkRelatedNamingProviderImpl(private val application: Application) :
    BrandSettings {
    /**
     * Resolved through application.getString on every get, so it follows the current resource
     * configuration.
     */
    override val brandName: String
        get() = application.getString(R.string.registration_app_name)
    override val brandCode: String
        get() = "com.stepstone.caterer"
    /**
     * Fixed values, independent of the build; brandUrl reuses brandCode with a suffix.
     */
    override val brandUrl: String
        get() = "com.stepstone.caterer.files"
}
