package com.stepstone.base.data.repository

/**
 * What kind of device the app runs on, as configured by the device's resource qualifiers.
 */
interface DeviceConfigurationRepository {

    fun isLargeScreen(): Boolean

    fun isTablet(): Boolean

    fun isPhone(): Boolean

    fun getScreenType(): Int

    /** The current [android.content.res.Configuration] orientation. */
    fun getOrientation(): Int

    /** Whether screens show the result list beside the listing (large screens). */
    fun isSplitModeAvailable(): Boolean

    /** Whether the navigation bar gets dark icons on a light background (not in night mode). */
    fun shouldUseLightNavigationBar(): Boolean
}
