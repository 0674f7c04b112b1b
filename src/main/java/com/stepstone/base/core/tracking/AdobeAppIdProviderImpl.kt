/*
 * Supplies, as a StringSource, the Adobe environment file id from the adobe_environment_file_id
 * string resource.
 */
package com.stepstone.base.core.tracking

import android.app.Application
import config.R
import config.StringSource
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class AdobeAppIdProviderImpl(
    private val application: Application
) : StringSource {
    override fun getValue(): String = application.getString(
        R.string.adobe_environment_file_id
    )
}
