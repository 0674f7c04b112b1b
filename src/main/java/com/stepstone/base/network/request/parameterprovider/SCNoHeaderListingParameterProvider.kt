/*
 * Supplies the fixed parameters for the no-header listing variant. It then turns a remote feature
 * config value into extra per-section switches, each set to 1.
 */
package com.stepstone.base.network.request.parameterprovider

import com.stepstone.base.util.UriBuilder
import app.experiments.FeatureConfig
import app.contract.FeatureFlags
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCNoHeaderListingParameterProvider @Inject constructor(
        private val featureResolver: FeatureFlags
) : SCListingParameterProvider {

    companion object {
        private const val PARAM_NO_HEADER = "noHeader"
        private const val PARAM_THEME_NAME = "themeName"
    }

    override fun addParameters(uriBuilder: UriBuilder) {
        // noHeader=1 and themeName=core are always added, ahead of any section switches.
        uriBuilder.addIntParameter(PARAM_NO_HEADER, 1)
        uriBuilder.addParameter(PARAM_THEME_NAME, "core")

        // the config holds the disabled sections as an "&"-separated list
        val disabledSections = featureResolver.getFeatureValue(FeatureConfig.DISABLED_LISTING_SECTIONS)
        // Only outer whitespace is trimmed. For example, " a&&b " splits into a, an empty piece
        // and b. The empty piece is dropped, giving a=1 and b=1. An empty config adds nothing.
        disabledSections.trim()
                .split("&")
                .filter(String::isNotEmpty)
                .forEach { uriBuilder.addIntParameter(it, 1) }
    }
}
