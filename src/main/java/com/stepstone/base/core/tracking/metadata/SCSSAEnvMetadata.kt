/*
 * Supplies environment metadata for reporting. The environment name is read from a string resource
 * on each access, and the API key from UrlConfig.origin.
 */
package com.stepstone.base.core.tracking.metadata

import android.app.Application
import config.R
import config.UrlConfig
import javax.inject.Inject
import javax.inject.Singleton
import reporting.EnvMetadata

@Singleton
class SCSSAEnvMetadata @Inject constructor(
    private val application: Application,
    private val trackingParamsProvider: UrlConfig
) : EnvMetadata {

    /**
     * Read from resources on every get, so no value is cached here.
     */
    override val envName: String
        get() = application.getString(R.string.sc_settings_ssa_base_url)

    override val apiKey
        get() = trackingParamsProvider.origin
}
