/*
 * Reports device screen traits and the current display configuration, read lazily through the
 * Application's Resources. Tablet and screen type come from resource values, while orientation and
 * night mode come from the live Configuration.
 */
package com.stepstone.base.data.repository

import android.app.Application
import android.content.res.Configuration
import repository.SCDeviceConfigurationRepository
import app.resources.BooleanResources
import app.resources.ConfigIntegerIds
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCDeviceConfigurationRepositoryImpl @Inject constructor(
    application: Application
) : SCDeviceConfigurationRepository {

    private val resources by lazy { application.resources }

    override fun isLargeScreen(): Boolean = getScreenType() == 2

    override fun isTablet(): Boolean = resources.getBoolean(BooleanResources.sc_configuration_is_tablet)

    override fun isPhone(): Boolean = !isTablet()

    override fun getScreenType(): Int = resources.getInteger(ConfigIntegerIds.sc_configuration_screen_type)

    override fun getOrientation(): Int = resources.configuration.orientation

    /**
     * The same test the search results use to choose their split configuration.
     */
    override fun isSplitModeAvailable(): Boolean = isLargeScreen()

    /**
     * Masks uiMode down to its night bits, so a light navigation bar is chosen in both night-no
     * and undefined modes, and a dark one only in night-yes.
     */
    override fun shouldUseLightNavigationBar(): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES
}
