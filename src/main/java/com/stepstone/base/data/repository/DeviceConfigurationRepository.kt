package com.stepstone.base.data.repository

/**
 * What kind of device the app runs on, as configured by the device's resource qualifiers.
 */
interface DeviceConfigurationRepository {

    fun isLargeScreen(): Boolean

    fun isTablet(): Boolean

    fun isPhone(): Boolean
}
